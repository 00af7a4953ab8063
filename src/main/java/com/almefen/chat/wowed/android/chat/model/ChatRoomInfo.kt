/*
 * Holds one chat room's state in a single data class: room settings and tokens, the owner's
 * profile, seat and visitor lists, diamond and point totals, and game state. Most properties are
 * var, so callers update this object in place rather than building a new one.
 */
package com.almefen.chat.wowed.android.chat.model

import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel

/**
 * Only the listed properties have defaults, such as roomTheme "1", roomGameStatus 1 and isGreeted
 * false, so every other argument must be passed. copy() keeps the same roomSeats and roomUsers
 * list objects, so changes to either list show in both instances.
 */
data class ChatRoomInfo(
    val id: Int,
    val roomId: Int,
    val userId: Int,
    var tagId: Int,
    val createTime: Long?,
    var updateTime: Long?,
    var roomTitle: String?,
    var rtcToken: String,
    var rtmToken: String,
    var roomCover: String?,
    var roomDesc: String,
    var roomMusic: String?,
    var roomPassword: String?,
    var roomPersonNum: Int,
    var roomState: Int,
    var roomTheme:String = "1",
    var roomType:Int,
    var countryCode:String?,
    var roomVersion: Int,
    var countryName:String?,
    var tagName: String?,
    var followed: Boolean,
    var avatar: String,
    var nickname: String,
    var gender: Int,
    var birthday: String?,
    var age: Int,
    var usingHat: StoreGoodsModel?,
    var usingVehicles: StoreGoodsModel?,
    var roomSeats: MutableList<ChatSeat>,
    var roomUsers: MutableList<ChatVisitor>,
    var inRoom: Int,
    var receivedDiamonds: Long,
    var receivedDiamondsStr: String,
    var receivedPoints: Long,
    var receivedPointsStr: String,
    var roomGameStatus: Int = 1,
    var roomGameMode: Int = 0,
    var gameJoinNumber: Int = 0,
    var userGameState: Int = 0,
    var loginUserGameState: Int = 0,
    var level: Int = 0,
    var price: String?,
    var online: Int = 0,
    var audio: String?,
    var audioDuration: String?,
    var dntDisturb: Int = 0,
    var cover: String?,
    var isGreeted: Boolean = false, //是否打过招呼
    var roomProperty: Int = 0,
    var canUseChatCard: Boolean = false,
)
