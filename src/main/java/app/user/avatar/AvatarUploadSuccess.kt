/*
 * Handles a successful avatar upload: it resets the retry counter, attaches the local file path to
 * the model and posts the model to the uploader's LiveData.
 */
package app.user.avatar

import com.almefen.chat.wowed.android.login.model.FilePathModel

class AvatarUploadSuccess(private val weakRef: AvatarUploader): (FilePathModel) -> Unit{
    override fun invoke(model: FilePathModel) {
        weakRef.mUploadRetryTime.set(0)
        model.localPath = weakRef.file.path
        weakRef.mAvatarLiveData.postValue(model)
        app.analytics.Analytics.logEvent("setting_user_info_event", "action", "user_avator_upload_success")

    }
}
