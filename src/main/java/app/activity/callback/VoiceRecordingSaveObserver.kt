package app.activity.callback

import app.lifecycle.scope.r
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.mine.view.activity.VoiceRecordingActivity

class VoiceRecordingSaveObserver(private val activity: VoiceRecordingActivity): r<Any> {
    override fun a(it: Any) {
        activity.dismissLoading()
        // The profile opens only when a userId is known; the activity finishes either way.
        activity.mViewModel.mUserModel?.userId?.let {
            UserIndexActivity.start(activity,it)
        }
        activity.finish()
    }
}
