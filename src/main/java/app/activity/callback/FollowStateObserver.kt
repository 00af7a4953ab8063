/*
 * Handles a follow result delivered as a Pair: if its second element is true, the profile for the
 * activity's user is reloaded; otherwise the follow button is re-enabled.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class FollowStateObserver<T>(private val activity: UserIndexActivity) : Observer<T?> {

    override fun onChanged(value: T?) {
        val  pair = value as Pair<*, *>
        if (pair.second as Boolean) {
            activity.viewModel.getUserIndex(activity.userId)
        } else {
            activity.binding.vFollow.isEnabled=true
        }
    }
}
