/*
 * Listens for event models and, when a level-up event carries a value, sets the gift adapter's
 * minimum level and redraws the list.
 */
package app.chat.house.callbacks

import androidx.lifecycle.Observer
import e.a.a.a.a.f.b.event.EventModel
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * Updates the level shown by the level panel when a level-up event arrives.
 */
class LevelUpObserver<T>(val activity: ChatHouseActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // Any value that is not an EventModel fails this cast with a ClassCastException.
        val event = t as EventModel
        if (event.key == "level_up_event") {
            val value = event.value
            if (value != null) {
                val panel = activity.giftSendDialog
                // With no gift dialog the event is dropped; otherwise a value of 5 sets minLevel
                // to 5 and the adapter rebinds.
                if (panel != null) {
                    val level = value as Int
                    val adapter = panel.giftAdapter
                    adapter.minLevel = level
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
