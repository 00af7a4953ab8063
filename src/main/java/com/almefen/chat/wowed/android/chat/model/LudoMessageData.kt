/*
 * Carries the payload of a Ludo message; only seatNo and pieceNo have no default, so each message
 * fills in just the fields it needs.
 */
package com.almefen.chat.wowed.android.chat.model

data class LudoMessageData(
    var seatNo: Int,

    val pieceNo: Int,

    // 步数
    var diceNumber: Int = 0,

    val number: Int = 0,

    val joinUserId: String = "",

    val totalNumber: Int = 0,

    // 目标座位
    val targetSeatNo: Int = 0,

    // 目标棋子
    var targetPieceNos: ArrayList<Int> = arrayListOf(),

    var seats: List<LudoSeat> = emptyList(),

    var rankings: ArrayList<GameRank> = ArrayList(),

    val seat: LudoSeat = LudoSeat(1),

    val totalCoins: Int = 0, // 总金币
    val top1Coins: Int = 0, // 排位1的金币
    val top2Coins: Int = 0, // 排位2的金币

    // 排位
    val ranking: Int = 0
)
