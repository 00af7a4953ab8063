/*
 * On any posted value, including null or false, resets the audio helper if there is one and shows
 * the upload-success toast.
 */
package app.video.call.listener

import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import androidx.lifecycle.Observer

internal class ToastObserver(
    private val activity:VideoCallActivity
) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        activity.audioHelper?.reset()
        ToastUtils.showShort(R.string.tip_upload_success)
    }
}
