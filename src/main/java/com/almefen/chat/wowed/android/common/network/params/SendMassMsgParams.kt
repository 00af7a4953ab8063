/*
 * Request body listing the user ids to greet and an optional country code.
 */
package com.almefen.chat.wowed.android.common.network.params

data class SendMassMsgParams(
        val greetUserIds: List<Int>?,
        val country_code: String?
)
