package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import com.almefen.chat.wowed.android.R
import unnamed.DialogActionClickListener

/**
 * The room's "more" menu: report (28), sound effects (27) and, for the room's owner
 * (sessionActive), the music player (26). DialogActionClickListener passes the codes to callback.
 */
class ActionDialog(context: Context) : Dialog(context) {
    @JvmField var callback: ((Int) -> Unit)? = null
    var sessionActive = false

    override fun show() {
        val c = context
        val labels = mutableListOf<CharSequence>(c.getString(R.string.house_report), c.getString(R.string.house_sound_effects))
        if (sessionActive) labels.add(c.getString(R.string.house_music))
        setOptions(labels) { DialogActionClickListener(it, this) }
        super.show()
    }
}
