package app.chat.house.callbacks

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * Mode 0 follows GlobalViewModel.close: true leaves the room. Mode 1 follows micEnable: the mic
 * button (selected = muted) shows unmuted while the user may speak and muted otherwise.
 */
class ChatHouseFlagObserver(private val mode: Int, private val activity: ChatHouseActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (mode == 0) {
            if (value == true) activity.finish()
        } else {
            activity.binding.rightIcon.isSelected = value != true
        }
    }
}
