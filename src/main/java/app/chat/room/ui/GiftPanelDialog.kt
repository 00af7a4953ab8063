package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.almefen.chat.wowed.android.R

/**
 * Input bar of the room's message board: a non-empty typed text goes to onGiftSelected and the
 * dialog closes.
 */
class GiftPanelDialog(context: Context) : Dialog(context) {
    var onGiftSelected: ((String) -> Unit)? = null

    override fun show() {
        val input = EditText(context)
        val send = TextView(context).apply {
            setText(R.string.house_send)
            setPadding(48, 32, 48, 32)
            setOnClickListener {
                val text = input.text.toString()
                if (text.isNotEmpty()) {
                    onGiftSelected?.invoke(text)
                    dismiss()
                }
            }
        }
        setContentView(LinearLayout(context).apply {
            addView(input, LinearLayout.LayoutParams(0, -2, 1f))
            addView(send)
        })
        super.show()
    }
}
