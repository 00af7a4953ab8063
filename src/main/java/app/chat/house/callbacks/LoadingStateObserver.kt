package app.chat.house.callbacks

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * Hides the loading state and, on success, closes the dialog and leaves the room.
 */
class LoadingStateObserver<T>(val activity: ChatHouseActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val pair = t as Pair<*, *>
        // Loading is dismissed on every result. Only a true first value closes the dialog and
        // leaves.
        activity.dismissLoading()
        if (pair.first as Boolean) {
            activity.mExitDialog?.dismiss()
            ChatHouseActivity.onLeaveRoom(activity)
        }
    }
}
