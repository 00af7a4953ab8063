/*
 * Republishes the current upload file through the view model's upload LiveData.
 */
package app.album.upload

class VideoUploadCoroutine(val owner: VideoUploadContext) {
    fun run() {
        owner.viewModel.mLiveUploadFile.value = owner.file
    }
}
