package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.almefen.chat.wowed.android.chat.model.ChatVisitor

/**
 * The room's visitor list. A tap hands the visitor to onConfirm, with true when the visitor is the
 * room's owner (whose user id is the room id).
 */
class VisitorListDialog(context: Context) : Dialog(context) {
    @JvmField var onConfirm: ((Boolean, ChatVisitor?) -> Unit)? = null
    @JvmField var visitor: ChatVisitor? = null

    fun setData(people: List<ChatVisitor>?, roomId: String) {
        val list = people ?: emptyList()
        setOptions(list.map { it.nickname }) { i ->
            android.view.View.OnClickListener {
                visitor = list[i]
                onConfirm?.invoke(TextUtils.equals(list[i].userId, roomId), visitor)
            }
        }
        show()
    }
}
