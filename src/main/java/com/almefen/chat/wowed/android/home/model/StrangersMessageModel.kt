/*
 * Holds mutable message text and a read flag, defaulting to empty and true.
 */
package com.almefen.chat.wowed.android.home.model

data class StrangersMessageModel(
    var msgContent: String = "",
    var isRead: Boolean = true
)
