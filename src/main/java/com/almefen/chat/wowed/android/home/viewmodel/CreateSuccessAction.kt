/*
 * Shows the failed request's message as a toast, then logs a create_failure action under the
 * create-chatroom analytics event.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import app.analytics.Analytics
import app.api.ApiException
import app.common.SvgaLoader

// Called when the create-room request fails.
object CreateSuccessAction : (ApiException) -> Unit {

    override fun invoke(it: ApiException) {
        SvgaLoader.showToast(it.message)
        Analytics.logEvent("create_chatroom_event", "action", "create_failure")
    }

}
