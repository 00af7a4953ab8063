/*
 * Attaches the local file path to a returned image path result and publishes it through the image
 * LiveData.
 */
package app.album.upload

import com.almefen.chat.wowed.android.login.model.FilePathModel

class ImagePathHandler(val owner: ImageUploadContext): (FilePathModel) -> Unit {
    override fun invoke(model: FilePathModel) {
        val fi = owner.file
        model.localPath = fi.path
        owner.viewModel.mImageLiveData.setValue(model)
    }
}
