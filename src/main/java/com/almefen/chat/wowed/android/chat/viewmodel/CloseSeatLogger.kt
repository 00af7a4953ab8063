package com.almefen.chat.wowed.android.chat.viewmodel

import app.analytics.Analytics

/**
 * Logs the "close_seat" chatroom action event.
 */
val CloseSeatLogger: (Boolean) -> Unit = {
    Analytics.logEvent("chatroom_event", "action", "close_seat")
}
