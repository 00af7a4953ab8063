/*
 * Observer for an unlock result, given as a Pair of success flag and album video id. It always
 * dismisses loading. On success it sets that item's preview state to true and opens the preview at
 * the matching item, or at null if there is no match, with the full list.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class UserIndexAlbumVideoHandler<T>(private val userIndexActivity: UserIndexActivity) : Observer<T> {

    override fun onChanged(t: T) {
        (t as Pair<Boolean, Int>).let {
            userIndexActivity.dismissLoading()
            if (it.first) {
                val id = it.second
                userIndexActivity.mAlbumVideoAdapter.updatePreviewById(id, true)
                val list = userIndexActivity.mAlbumVideoAdapter.items
                userIndexActivity.previewAlbumVideo(list.firstOrNull { model -> model.id == id }, list)
            }
        }
    }
}
