/*
 * Error callback for the image request. It shows the ApiException's message through
 * SvgaLoader.showToast, then sets imageLiveData to null so observers see no image.
 */
package app.video.call.viewmodel

import app.api.ApiException
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.video.viewmodel.VideoCallViewModel

class ImageClearedLambda(private val outer: VideoCallViewModel.UploadImageTask.Request) : (ApiException) -> Unit {
    override fun invoke(ae: ApiException) {
        SvgaLoader.showToast(ae.message)
        outer.owner.viewModel.imageLiveData.value = null
    }
}
