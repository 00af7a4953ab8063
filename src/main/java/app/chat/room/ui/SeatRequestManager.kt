package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import unnamed.VisitorMenuClickListener

/**
 * Menu a room manager opens on an occupied seat: the occupant's card, follow, gift, mute, mic,
 * seat and kick actions. VisitorMenuClickListener turns each row into its action code.
 */
class SeatRequestManager(context: Context) : Dialog(context) {
    @JvmField var onUserClick: ((String) -> Unit)? = null
    @JvmField var onMenuAction: ((Int) -> Unit)? = null
    @JvmField var visitor: ChatVisitor? = null
    /** Whether the seat's mic is open: the mic row then closes it. */
    @JvmField var toggled = false
    /** The follow row while the menu shows (RelationObserver marks it followed). */
    var followView: TextView? = null

    fun show(micOpen: Boolean, user: ChatVisitor?, action: (Int) -> Unit) {
        visitor = user
        toggled = micOpen
        onMenuAction = action
        val c = context
        followView = setOptions(listOf(
            user?.nickname ?: "",
            c.getString(R.string.house_follow),
            c.getString(R.string.house_send_gift),
            c.getString(if (user?.mute == 1) R.string.house_unmute else R.string.house_mute),
            c.getString(if (micOpen) R.string.house_close_mic else R.string.house_open_mic),
            c.getString(R.string.house_close_seat),
            c.getString(R.string.house_kick_out),
            c.getString(R.string.house_kick_off)
        )) { VisitorMenuClickListener(it, this) }.getChildAt(1) as TextView
        show()
    }
}
