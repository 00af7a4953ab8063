/*
 * On each change of the room person list, shows the list size in the count text and toggles the
 * flag icon.
 */
package app.chat.house.callbacks

import androidx.lifecycle.Observer
import app.util2.setVisible
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import java.util.concurrent.CopyOnWriteArrayList

internal class RoomCountObserver(private val activity: ChatHouseActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        value as CopyOnWriteArrayList<*>
        val binding = ChatHouseActivity.getBinding(activity)
        // The count reads roomPerson from the view model rather than the observed value, and a
        // null list shows 0.
        binding.countText.text = (ChatHouseActivity.getViewModel(activity).roomPerson.value as CopyOnWriteArrayList<*>?)?.size?.toString() ?: "0"
        // The flag is visible only when the user whose id is the room id is not in the room and
        // micState is 0.
        binding.flagIcon.setVisible(!ChatHouseActivity.getViewModel(activity).isUserInRoom(ChatHouseActivity.getRoomId(activity)) && activity.micState == 0)
    }
}
