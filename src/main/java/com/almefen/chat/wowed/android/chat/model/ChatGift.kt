/*
 * Immutable record of one gift: id, name, image strings, diamond and coin counts, and two level
 * values.
 */
package com.almefen.chat.wowed.android.chat.model

data class ChatGift(
    val id: Int,
    val name: String,
    val picture: String,
    val diamondsNum: Int,
    val coinsNum: Int,
    val level: Int,
    val giftGif: String,
    val userLevel: Int
)
