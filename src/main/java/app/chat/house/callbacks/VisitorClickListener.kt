/*
 * Opens the visitor list dialog filled with the room's current people. On confirm it opens the
 * visitor dialog for the chosen visitor, passing a one-element list.
 */
package app.chat.house.callbacks

import app.chat.room.ui.VisitorListDialog
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import java.util.concurrent.CopyOnWriteArrayList

class VisitorClickListener(
    private val activity: ChatHouseActivity
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        VisitorListDialog(activity).also { dialog ->
            dialog.onConfirm = { isPerson, visitor ->
                if (visitor != null) {
                    // The follow state comes from the room info only when isPerson is true, and is
                    // false when no room info is set; otherwise it is false.
                    val isFollowed = if (isPerson) {
                        val info = activity.mViewModel.roomInfo.value as ChatRoomInfo?
                        info?.followed ?: false
                    } else {
                        false
                    }
                    activity.showVisitorDialog(visitor, arrayListOf(visitor), isPerson, false, isFollowed)
                }
            }

            // The cast accepts null, so a missing person list passes null to setData.
            val people = activity.mViewModel.roomPerson.value as CopyOnWriteArrayList<ChatVisitor>?
            dialog.setData(people, activity.roomId)
        }
    }
}
