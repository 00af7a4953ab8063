/*
 * Holds one game result row keyed by seat; coins default to zero.
 */
package com.almefen.chat.wowed.android.chat.model

data class GameRank(
        val seatNo: Int,
        val ranking: Int,
        var avatar: String,
        var nickname: String,
        val coins:Int = 0
)
