/*
 * Handles the result of a game choose request as a (success, id) pair, opening the chat house with
 * the returned string on success.
 */
package app.chat.house.callbacks

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.view.activity.ChatGameChooseActivity
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

internal class GameChooseObserver(private val activity: ChatGameChooseActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        val result = value as Pair<Boolean, String>
        // The containers are re-enabled for both outcomes, so after a failed request the user can
        // pick again.
        activity.binding.containerOne.isEnabled = true
        activity.binding.containerTwo.isEnabled = true
        activity.binding.containerThree.isEnabled = true
        if (result.first) {
            ChatHouseActivity.startChatHouse(activity, result.second)
        }
    }
}
