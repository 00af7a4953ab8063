package com.almefen.chat.wowed.android.chat.viewmodel

import app.analytics.Analytics

/**
 * Logs the "close_mic" chatroom action event.
 */
val CloseMicLogger: (Boolean) -> Unit = {
    Analytics.logEvent("chatroom_event", "action", "close_mic")
}
