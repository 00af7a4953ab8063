/*
 * Redraws a single album video row when an observed model changes, by finding that model's
 * position in the activity's adapter items.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.model.AlbumVideoModel
import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity

class AlbumVideoChangeObserver(private val activity: AlbumVideoActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        value as AlbumVideoModel
        activity.mAdapter.apply {
            // A model that is not in the list yields -1, so nothing is redrawn.
            val pos = items.indexOf(value)
            if (pos > -1) {
                notifyItemChanged(pos)
            }
        }
    }
}
