/*
 * Callback that logs a kick_out_room chatroom analytics event whether or not the action succeeded.
 */
package com.almefen.chat.wowed.android.chat.viewmodel

import app.analytics.Analytics

internal object KickOutRoomLogger : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        Analytics.logEvent("chatroom_event", "action", "kick_out_room")
    }
}
