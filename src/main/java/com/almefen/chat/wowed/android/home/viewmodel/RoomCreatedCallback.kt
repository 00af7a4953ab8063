/*
 * Handles a failed room creation: shows the exception message via SvgaLoader.showToast and logs a
 * create_failure analytics event.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import app.analytics.Analytics
import app.api.ApiException
import app.common.SvgaLoader

internal object RoomCreatedCallback : (ApiException) -> Unit {

    override fun invoke(api: ApiException) {
        SvgaLoader.showToast(api.message)
        Analytics.logEvent("create_chatroom_event", "action", "create_failure")
    }
}
