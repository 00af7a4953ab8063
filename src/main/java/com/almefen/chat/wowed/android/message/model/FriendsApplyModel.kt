package com.almefen.chat.wowed.android.message.model

/**
 * Holds userId and friendUserId together with state, delState, handleTime and profile fields such
 * as avatar, nickname and country.
 */
data class FriendsApplyModel(
    val userId:Int,
    val friendUserId:Int,
    val state:Int,
    val delState:Int,
    val handleTime:Long,
    val avatar:String,
    val nickname:String,
    val birthday:String,
    val age:Int,
    val countryName:String,
    val countryCode:String,
)
