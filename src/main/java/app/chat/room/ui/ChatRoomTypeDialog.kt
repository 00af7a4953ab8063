package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import com.almefen.chat.wowed.android.R
import unnamed.DialogOptionClickListener

/**
 * Room settings menu of the owner. DialogOptionClickListener maps each row to the code passed to
 * callback; the lock row depends on roomType (0 = open).
 */
class ChatRoomTypeDialog(context: Context) : Dialog(context) {
    @JvmField var callback: ((Int) -> Unit)? = null
    @JvmField var roomType: Int? = null

    override fun show() {
        val c = context
        setOptions(listOf(
            c.getString(R.string.house_clean_chat),
            c.getString(R.string.house_bulletin),
            c.getString(R.string.house_room_info),
            c.getString(if (roomType == 0) R.string.house_lock else R.string.house_unlock),
            c.getString(R.string.house_theme)
        )) { DialogOptionClickListener(it, this) }
        super.show()
    }
}
