/*
 * Hands a posted file path model to the audio helper, if there is one. It dismisses the loading
 * indicator in every case, including when the model is null.
 */
package app.video.call.listener

import com.almefen.chat.wowed.android.login.model.FilePathModel
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import androidx.lifecycle.Observer

internal class FilePathObserver(
    private val activity:VideoCallActivity
) : Observer<FilePathModel?> {
    override fun onChanged(t: FilePathModel?) {
        t?.let { activity.audioHelper?.addImage(it) }
        activity.dismissLoading()
    }
}
