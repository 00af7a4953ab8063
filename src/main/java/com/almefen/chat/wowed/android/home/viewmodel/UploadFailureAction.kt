/*
 * Toasts the compression error message, then logs two create-chatroom events: the failure reason
 * with that message, and an img_upload_failure action.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import app.analytics.Analytics
import app.common.SvgaLoader

// Called when compressing the image before upload fails.
object UploadFailureAction : (String?) -> Unit {

    override fun invoke(message: String?) {
        SvgaLoader.showToast(message)
        Analytics.logEvent("create_chatroom_event", "img_upload_failure_reason", "compress fail $message")
        Analytics.logEvent("create_chatroom_event", "action", "img_upload_failure")
    }

}
