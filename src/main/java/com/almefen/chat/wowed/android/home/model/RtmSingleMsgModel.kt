/*
 * Pairs an integer type, defaulting to 0, with nullable raw Gson JSON.
 */
package com.almefen.chat.wowed.android.home.model

import com.google.gson.JsonElement

data class RtmSingleMsgModel(
    val type: Int = 0,
    val data: JsonElement?
)
