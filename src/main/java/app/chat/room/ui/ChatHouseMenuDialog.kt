package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import unnamed.ChatExitDialogClickListener

/**
 * Room exit menu (exit 21, keep in background 23, share 22, handled by ChatExitDialogClickListener),
 * also used to offer following the room's owner (showVisitor).
 */
class ChatHouseMenuDialog(context: Context) : Dialog(context) {
    @JvmField var callback: ((Int) -> Unit)? = null
    var onFollow: (() -> Unit)? = null
    var onUserSelect: ((String) -> Unit)? = null

    override fun show() {
        val c = context
        setOptions(listOf(c.getString(R.string.house_exit), c.getString(R.string.house_keep), c.getString(R.string.house_share))) {
            ChatExitDialogClickListener(it, this)
        }
        super.show()
    }

    /** The owner's name opens the profile; the follow row is offered unless the viewer owns the room. */
    fun showVisitor(visitor: ChatVisitor, sessionActive: Boolean) {
        val labels = mutableListOf<CharSequence>(visitor.nickname)
        if (!sessionActive) labels.add(context.getString(R.string.house_follow))
        setOptions(labels) { i ->
            android.view.View.OnClickListener {
                dismiss()
                if (i == 0) onUserSelect?.invoke(visitor.userId) else onFollow?.invoke()
            }
        }
        super.show()
    }
}
