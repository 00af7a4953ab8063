/*
 * Holds one Ludo seat: its number, occupant details, the occupant's pieces and the dice values.
 */
package com.almefen.chat.wowed.android.chat.model

data class LudoSeat(
    val no: Int,
    val userId: String? = "",
    val nickname: String? = "",
    val avatar: String? = "",
    var user: ChatVisitor? = null,
    var pieces: List<LudoPieces> = emptyList(),
    var dices: ArrayList<Int> = arrayListOf(),
)
