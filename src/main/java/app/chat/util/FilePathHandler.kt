package app.chat.util

import com.almefen.chat.wowed.android.login.model.FilePathModel

/**
 * Publishes the uploaded file either as the local image or as the room cover.
 */
class FilePathHandler(private val owner: FileUploadScope) : (FilePathModel) -> Unit {
    override fun invoke(fileModel: FilePathModel) {
        if (owner.isLocal) {
            // The local path is set before posting, so observers of mImageLiveData already see it.
            fileModel.localPath = owner.file.path
            owner.viewModel.mImageLiveData.value = fileModel
        } else {
            // Only the full path is published here, not the model.
            owner.viewModel.roomCover.value = fileModel.fullPath
        }
    }
}
