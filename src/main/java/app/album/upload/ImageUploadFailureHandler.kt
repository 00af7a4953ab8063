/*
 * On image upload failure, shows the error as a toast and publishes null as the image result.
 */
package app.album.upload

import app.api.ApiException
import app.common.SvgaLoader

class ImageUploadFailureHandler(val owner: ImageUploadContext): (ApiException) -> Unit {
    override fun invoke(e: ApiException) {
        SvgaLoader.showToast(e.message)
        owner.viewModel.mImageLiveData.setValue(null)
    }
}
