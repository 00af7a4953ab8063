/*
 * Socket envelope tying sender and recipient user ids to content.
 */
package com.almefen.chat.wowed.android.video.model

data class VideoSocketMessage(
    val fromUid: String,
    val toUid: String,
    val content: VideoSocketMessageContent
)
