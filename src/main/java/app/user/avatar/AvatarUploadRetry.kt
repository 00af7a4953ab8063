/*
 * Handles a failed avatar upload using the uploader's shared counter. Starting from 0, the first
 * and second failures upload the same source and file again. The third failure brings the counter
 * to 3, so it shows the error, posts null and logs analytics instead.
 */
package app.user.avatar

import app.api.ApiException
import app.common.SvgaLoader

class AvatarUploadRetry(private val weakRef: AvatarUploader): (ApiException) -> Unit{
    override fun invoke(ex: ApiException) {
        if(weakRef.mUploadRetryTime.addAndGet(1) < 3){
            weakRef.uploadAvatar(weakRef.source, weakRef.file)
        }else{
            SvgaLoader.showToast(ex.message)
            weakRef.mAvatarLiveData.postValue(null)
            app.analytics.Analytics.logEvent("setting_user_info_event", "action", "user_avator_upload_failure")
            app.analytics.Analytics.logEvent("setting_user_info_event", "user_avator_upload_failure_reason", "${ex.message}")
        }
    }
}
