/*
 * Holds a ws string and a token, both non-null.
 */
package com.almefen.chat.wowed.android.home.model

data class WebSocketModel(
    val ws: String,
    val token: String
)
