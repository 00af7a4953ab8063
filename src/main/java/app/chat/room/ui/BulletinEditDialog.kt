package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.almefen.chat.wowed.android.R

/**
 * Edits the room bulletin: the typed text goes to onSubmit when confirmed, then the dialog closes.
 */
class BulletinEditDialog(context: Context) : Dialog(context) {
    var onSubmit: ((String) -> Unit)? = null

    override fun show() {
        val input = EditText(context)
        val confirm = TextView(context).apply {
            setText(R.string.confirm)
            setPadding(48, 32, 48, 32)
            setOnClickListener {
                onSubmit?.invoke(input.text.toString())
                dismiss()
            }
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(confirm)
        })
        super.show()
    }
}
