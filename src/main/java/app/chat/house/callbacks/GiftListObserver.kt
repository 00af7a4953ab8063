/*
 * Shows the gift list panel whenever the observed gift list changes, building a new panel for each
 * emission.
 */
package app.chat.house.callbacks

import androidx.lifecycle.Observer
import app.chat.room.ui.GiftListPanel
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class GiftListObserver(val activity: ChatHouseActivity) : Observer<List<*>> {

    override fun onChanged(gifts: List<*>) {
        GiftListPanel(activity).showGifts(gifts)
    }
}
