/*
 * On upload failure, shows the error message as a toast, marks the file with status 5 and
 * republishes it.
 */
package app.album.upload

import app.api.ApiException
import app.common.SvgaLoader

class AlbumUploadFailureHandler(val owner: AlbumUploadContext): (ApiException) -> Unit {
    override fun invoke(e: ApiException) {
        SvgaLoader.showToast(e.message)
        owner.file.status = 5
        owner.viewModel.mLiveUploadFile.value = owner.file
    }
}
