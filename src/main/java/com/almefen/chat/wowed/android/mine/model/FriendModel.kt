/*
 * Holds one user's entry for friend lists: identity, country, age, gender and level (all three
 * default to 0), diamond and point totals with optional preformatted strings, nullable room fields
 * and a StoreGoodsModel in usingHat.
 */
package com.almefen.chat.wowed.android.mine.model

data class FriendModel(
    var userId: Int,
    val avatar: String,
    val countryName: String,
    val countryCode: String,
    val countryTelArea: Int,
    val age: Int = 0,
    val gender: Int = 0,
    val level: Int = 0,
    val nickname: String,
    var visitTime: Long,
    var diamondsNum: Long = 0,
    var diamondsNumStr: String? = "",
    var pointsNum: Long = 0,
    var pointsNumStr: String? = "",
    var isRoomOwner: Boolean?,
    var roomId: String?,
    var roomTitle: String?,
    var roomCover: String?,
    var usingHat: StoreGoodsModel?
) {
}
