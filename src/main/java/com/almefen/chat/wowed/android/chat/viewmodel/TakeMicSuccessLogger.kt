package com.almefen.chat.wowed.android.chat.viewmodel

import app.analytics.Analytics

/**
 * Logs the "take_mic_success" chatroom mic event.
 */
val TakeMicSuccessLogger: (Boolean) -> Unit = {
    Analytics.logEvent("chatroom_event", "mic", "take_mic_success")
}
