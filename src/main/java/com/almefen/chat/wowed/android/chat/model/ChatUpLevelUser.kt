/*
 * Plain value holder for a user's id, avatar, nickname, level and gender.
 */
package com.almefen.chat.wowed.android.chat.model

data class ChatUpLevelUser(
        val userId: Int,
        val avatar: String,
        val nickname: String,
        val level: Int,
        val gender: Int
)
