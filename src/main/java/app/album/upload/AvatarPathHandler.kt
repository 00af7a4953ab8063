/*
 * On a successful avatar upload, resets the retry counter, attaches the local file path to the
 * result and posts it.
 */
package app.album.upload

import com.almefen.chat.wowed.android.login.model.FilePathModel

class AvatarPathHandler(val owner: AvatarUploadContext): (FilePathModel) -> Unit {
    override fun invoke(model: FilePathModel) {
        owner.viewModel.mUploadRetryTime.set(0)
        val fi = owner.file
        model.localPath = fi.path
        owner.viewModel.mLiveUploadImage.postValue(model)
    }
}
