package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import com.almefen.chat.wowed.android.chat.model.ChatVisitor

/**
 * Lists the room's audience; the picked visitor goes to onInvite and the dialog closes.
 */
class InviteDialog(context: Context) : Dialog(context) {
    var onInvite: ((ChatVisitor) -> Unit)? = null

    fun showAudience(audience: List<ChatVisitor>) {
        setOptions(audience.map { it.nickname }) { i ->
            android.view.View.OnClickListener {
                dismiss()
                onInvite?.invoke(audience[i])
            }
        }
        show()
    }
}
