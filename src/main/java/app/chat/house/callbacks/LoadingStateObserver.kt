package app.chat.house.callbacks

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * Hides the loading state and, once the game is created, closes the bet dialog and shows the game.
 */
class LoadingStateObserver<T>(val activity: ChatHouseActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val pair = t as Pair<*, *>
        // Loading is dismissed on every result. Only a true first value closes the dialog and
        // shows the game.
        activity.dismissLoading()
        if (pair.first as Boolean) {
            activity.giftDialog?.dismiss()
            ChatHouseActivity.showRoomInfoDialog(activity)
        }
    }
}
