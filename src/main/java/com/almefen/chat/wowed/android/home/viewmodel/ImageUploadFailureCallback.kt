/*
 * Handles a failed image compression before upload: shows the given message through
 * SvgaLoader.showToast and records the failure reason and action as analytics events.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import app.analytics.Analytics
import app.common.SvgaLoader

internal object ImageUploadFailureCallback : (String?) -> Unit {

    override fun invoke(message: String?) {
        SvgaLoader.showToast(message)
        Analytics.logEvent("create_chatroom_event", "img_upload_failure_reason", "compress fail $message")
        Analytics.logEvent("create_chatroom_event", "action", "img_upload_failure")
    }
}
