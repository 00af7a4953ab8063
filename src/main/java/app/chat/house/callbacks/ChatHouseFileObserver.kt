/*
 * When a new current file is observed, marks it in the music panel and its adapter and redraws the
 * list; nothing happens while the panel is absent.
 */
package app.chat.house.callbacks

import app.chat.room.ui.MusicPanel
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import java.io.File

internal class ChatHouseFileObserver(private val activity: ChatHouseActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        // The observed value must be a File, or the cast throws.
        val file = value as File
        val panel: MusicPanel? = activity.giftPanel
        if (panel != null) {
            panel.currentFile = file
            val adapter = panel.adapter
            val files = adapter.files
            adapter.selectedFile = file
            // Rebinding every row redraws both the previously and the newly selected file.
            adapter.notifyDataSetChanged()
        }
    }
}
