/*
 * Handles an album video unlock result. The loading indicator is hidden for every result, and only
 * a success marks the item unlocked in the adapter and opens its preview.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity

class AlbumVideoUnlockObserver(private val activity: AlbumVideoActivity) : Observer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any) {
        // The first value is the success flag and the second is the video id.
        value as Pair<Boolean, Int>
        activity.dismissLoading()
        if (value.first) {
            activity.mAdapter.updatePreviewById(value.second, true)
            val previews = activity.mAdapter.getPreviewItems()
            // find gives null when no preview item has this id, and that null is passed on as is.
            val preview = previews.find { it.id == value.second }
            AlbumVideoActivity.openPreview(activity, preview, previews)
        }
    }
}
