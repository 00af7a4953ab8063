/*
 * Applies a delete result to the album video list: on failure only the loading dialog closes; on
 * success the deleted ids leave the adapter and the delete button is disabled.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity

class AlbumVideoDeleteObserver(private val owner: AlbumVideoActivity) : Observer<Pair<Boolean, List<Int>>> {
    override fun onChanged(t: Pair<Boolean, List<Int>>) {
        owner.dismissLoading()
        if (t.first) {
            val albumAdapter = owner.mAdapter
            val ids = t.second
            // Matching is by id, so ids the adapter does not hold are simply skipped.
            albumAdapter.items.removeAll { ids.contains(it.id) }
            albumAdapter.notifyDataSetChanged()
            owner.mBinding.tvDelete.isEnabled = false
            // Reload from the first page once everything shown was deleted
            if (owner.mAdapter.itemCount == 0) {
                owner.setEditMode(false)
                owner.page = 1
                owner.viewModel.getAlbumVideoList(owner.userId, owner.page)
            }
        }
    }
}
