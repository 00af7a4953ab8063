/*
 * Holds two room status flags, both required constructor arguments.
 */
package com.almefen.chat.wowed.android.home.model

data class RoomStatusModel(
    val isExist: Boolean,//房间是否存在
    val isBan: Boolean//房间是否被封禁
)
