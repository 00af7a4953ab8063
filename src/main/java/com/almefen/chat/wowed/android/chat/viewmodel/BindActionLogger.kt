package com.almefen.chat.wowed.android.chat.viewmodel

import app.analytics.Analytics

/**
 * Logs the "bind" chatroom action event.
 */
val BindActionLogger: (Boolean) -> Unit = {
    Analytics.logEvent("chatroom_event", "action", "bind")
}
