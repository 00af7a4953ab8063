package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.FriendsSelectorActivity
import com.almefen.chat.wowed.android.message.model.RoomShareModel

/**
 * Shares the room: opens the friend selector with the room (extra "ROOM_INFO").
 */
class RoomShareDialog(context: Context, private val model: RoomShareModel) : Dialog(context) {

    override fun show() {
        setOptions(listOf(context.getString(R.string.house_share_friends), context.getString(R.string.cancel))) { i ->
            android.view.View.OnClickListener {
                dismiss()
                if (i == 0) {
                    context.startActivity(Intent(context, FriendsSelectorActivity::class.java).putExtra("ROOM_INFO", model))
                }
            }
        }
        super.show()
    }
}
