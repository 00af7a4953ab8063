/*
 * Describes one coin exchange entry by id, with its coin and diamond counts.
 */
package com.almefen.chat.wowed.android.mine.model

data class TopUpCoinModel(
    val exchangeId: String,
    val coins: Int,
    val diamonds: Int
)
