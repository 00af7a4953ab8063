package app.video.call.listener

import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import app.lifecycle.scope.r

internal class ToastObserver(
    private val activity:VideoCallActivity
) : r<Boolean?> {
    override fun a(t: Boolean?) {
        // The emitted value is ignored. Every emission resets the audio helper and shows the
        // upload success toast.
        activity.audioHelper?.reset()
        ToastUtils.showShort(R.string.tip_upload_success)
    }
}
