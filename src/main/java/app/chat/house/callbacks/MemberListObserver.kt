/*
 * Whenever the observed list changes, it is cast to GiftRecord items and shown in a new gift
 * record dialog.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.model.GiftRecord
import androidx.lifecycle.Observer
import app.chat.room.ui.GiftRecordDialog
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class MemberListObserver(val activity: ChatHouseActivity) : Observer<List<*>> {

    override fun onChanged(list: List<*>) {
        // The cast is not checked per element, so a list holding other types fails only when an
        // item is used as a GiftRecord.
        GiftRecordDialog(activity).showGiftRecords(list as List<GiftRecord>)
    }
}
