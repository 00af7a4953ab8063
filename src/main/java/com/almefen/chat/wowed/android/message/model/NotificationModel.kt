package com.almefen.chat.wowed.android.message.model

/**
 * Every field has a default except the nullable pictureUrl and pageUrl, which callers must always
 * pass; isRead defaults to true.
 */
data class NotificationModel(
        val id: Int = 0,
        val msgTitle: String = "",
        val msgContent: String = "",
        val sendTiming: Int = 0,
        val releaseTime: Int = 0,
        val isRead: Boolean = true,
        val pictureUrl: String?,
        val pageUrl: String?,
        val type:Int = 0
)
