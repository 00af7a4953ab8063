/*
 * Retries a failed avatar upload, and after too many failures shows the error and posts a null
 * image.
 */
package app.album.upload

import app.api.ApiException
import app.common.SvgaLoader

class AvatarUploadRetryHandler(val owner: AvatarUploadContext): (ApiException) -> Unit {
    override fun invoke(e: ApiException) {
        // Counting from 0, failures 1 and 2 retry and the third gives up.
        val retry = owner.viewModel.mUploadRetryTime.addAndGet(1)
        if (retry < 3) owner.viewModel.uploadAvatar(owner.target, owner.file)
        else {
            SvgaLoader.showToast(e.message)
            owner.viewModel.mLiveUploadImage.postValue(null)
        }
    }
}
