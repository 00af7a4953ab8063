/*
 * Runs when the observed save result arrives. It closes the loading dialog, opens the current
 * user's profile if a user id is known, and then finishes the recording screen.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.mine.view.activity.VoiceRecordingActivity

class VoiceRecordingSaveObserver(private val activity: VoiceRecordingActivity): Observer<Any> {
    override fun onChanged(it: Any) {
        activity.dismissLoading()
        activity.mViewModel.mUserModel?.userId?.let {
            UserIndexActivity.start(activity,it)
        }
        activity.finish()
    }
}
