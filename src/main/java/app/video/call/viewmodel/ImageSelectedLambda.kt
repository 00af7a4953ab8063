/*
 * Success callback that stamps the returned FilePathModel with the owner's local file path before
 * publishing it through imageLiveData. Because of that order, observers never receive the model
 * without the path.
 */
package app.video.call.viewmodel

import com.almefen.chat.wowed.android.login.model.FilePathModel
import com.almefen.chat.wowed.android.video.viewmodel.VideoCallViewModel

class ImageSelectedLambda(private val outer: VideoCallViewModel.UploadImageTask.Request) : (FilePathModel) -> Unit {
    override fun invoke(fileModel: FilePathModel) {
        fileModel.localPath = outer.owner.file.path
        outer.owner.viewModel.imageLiveData.value = fileModel
    }
}
