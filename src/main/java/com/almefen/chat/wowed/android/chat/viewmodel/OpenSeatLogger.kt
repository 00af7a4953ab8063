package com.almefen.chat.wowed.android.chat.viewmodel

import app.analytics.Analytics

/**
 * Logs the "open_seat" chatroom action event.
 */
val OpenSeatLogger: (Boolean) -> Unit = {
    Analytics.logEvent("chatroom_event", "action", "open_seat")
}
