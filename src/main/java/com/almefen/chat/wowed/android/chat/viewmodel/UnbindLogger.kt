/*
 * Callback that shows the localized unbind-success toast and logs an unbind chatroom event, doing
 * both whatever the success flag is.
 */
package com.almefen.chat.wowed.android.chat.viewmodel

import app.analytics.Analytics
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R

internal object UnbindLogger : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        SvgaLoader.showToast(ChatApplication.getInstance().getString(R.string.str_unbind_success))
        Analytics.logEvent("chatroom_event", "action", "unbind")
    }
}
