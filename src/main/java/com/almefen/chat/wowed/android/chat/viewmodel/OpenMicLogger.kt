package com.almefen.chat.wowed.android.chat.viewmodel

import app.analytics.Analytics

/**
 * Logs the "open_mic" chatroom action event.
 */
val OpenMicLogger: (Boolean) -> Unit = {
    Analytics.logEvent("chatroom_event", "action", "open_mic")
}
