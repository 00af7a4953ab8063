package app.room.upload

import app.analytics.Analytics
import app.api.ApiException
import app.common.SvgaLoader
import java.io.File

/**
 * A failed cover upload: shows the message and logs the reason with the compressed file's size,
 * then the failure action, as the compression-failure handlers do.
 */
open class UploadFailureReporter(private val file: File) : (ApiException) -> Unit {
    override fun invoke(e: ApiException) {
        SvgaLoader.showToast(e.message)
        Analytics.logEvent("create_chatroom_event", "img_upload_failure_reason", "upload fail ${e.code} ${e.message} ${file.length()}")
        Analytics.logEvent("create_chatroom_event", "action", "img_upload_failure")
    }
}
