/*
 * Mutable totals, each kept as a number and a string, plus a nullable user list; totalPointsStr
 * defaults to "0" when not passed.
 */
package com.almefen.chat.wowed.android.chat.model

data class ChatRoomDiamondRant(
    var total: Long,
    var totalStr: String,
    var totalPoints : Long,
    var totalPointsStr: String? = "0",
    var users: List<ChatVisitor>?
)
