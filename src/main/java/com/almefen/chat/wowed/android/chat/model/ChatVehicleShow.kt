/*
 * Plain value holder for avatar, nickname and an optional entry-effects URL; gender defaults to 1,
 * level to 0.
 */
package com.almefen.chat.wowed.android.chat.model

data class ChatVehicleShow(
        var avatar: String,
        var nickname: String,
        val gender: Int = 1,
        val level: Int = 0,
        var entryEffectsUrl: String?
)
