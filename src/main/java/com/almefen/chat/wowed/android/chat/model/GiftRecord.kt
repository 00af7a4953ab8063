/*
 * Holds one gift-sending record: which gift and how many were sent, the sender's and receiver's
 * nicknames and pictures, and a hat item that can be reassigned or left null.
 */
package com.almefen.chat.wowed.android.chat.model

import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel

data class GiftRecord(
    val giftId: Int,
    val giftNum: Int,
    val sendNickname: String,
    val acceptNickname: String,
    val giftPicture: String,
    val sendPicture: String,
    var usingHat: StoreGoodsModel?
)
