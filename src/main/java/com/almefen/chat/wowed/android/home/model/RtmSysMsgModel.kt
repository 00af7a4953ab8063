/*
 * Every field has a default: type 0, empty texts, both read flags true.
 */
package com.almefen.chat.wowed.android.home.model

data class RtmSysMsgModel(
    val type: Int = 0,
    var msgTitle: String = "",
    var msgContent: String = "",
    var cover: String = "",
    var isRead: Boolean = true,
    var isStrangersMsgRead: Boolean = true
)
