package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import app.util.AppConfig
import com.almefen.chat.wowed.android.R
import unnamed.ListItemClickListener

/**
 * Sound-effect board: one row per AppConfig.soundFileNames entry, whose name goes to callback,
 * and a close row. ListItemClickListener handles the rows.
 */
class BlacklistDialog(context: Context) : Dialog(context) {
    @JvmField var callback: ((String) -> Unit)? = null

    override fun show() {
        val labels = AppConfig.soundFileNames.map<String, CharSequence> { it.substringBefore('.') }
        setOptions(labels + context.getString(R.string.cancel)) { ListItemClickListener(it, this) }
        super.show()
    }
}
