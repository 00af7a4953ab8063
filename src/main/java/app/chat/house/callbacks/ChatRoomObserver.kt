/*
 * Passes each observed cover URL to the activity's menu dialog; nothing happens while that dialog
 * is null.
 */
package app.chat.house.callbacks

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class ChatRoomObserver(
    private val activity: ChatHouseActivity
) : Observer<Any?> {

    override fun onChanged(coverUrl: Any?) {
        // A null or non-String value fails this cast and throws.
        val url = coverUrl as String
        activity.menuDialog?.setCover(url)
    }
}
