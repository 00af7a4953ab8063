/*
 * Immutable record linking the sender's and receiver's avatars and names to a gift's id, count,
 * type, level and image.
 */
package com.almefen.chat.wowed.android.chat.model

data class ChatGiftShow(
    val sendAvatar: String,
    val sendName: String,
    val acceptAvatar: String,
    val acceptName: String,
    val giftId: Int,
    val giftNum: Int,
    val type: Int,
    val level: Int,
    val giftImage: String
)
