/*
 * Wraps one Ludo message as an integer type, a method string and its game data payload.
 */
package com.almefen.chat.wowed.android.chat.model

data class LudoMessage(
    val type: Int,
    val method: String,
    val gameData: LudoMessageData
)
