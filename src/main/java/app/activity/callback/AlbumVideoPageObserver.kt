/*
 * Merges one page of album videos into the screen, with owner.page serving both to tell a refresh
 * from a load-more and as the next page to request. A refresh also toggles the empty view from
 * total and leaves edit mode. Either way, the footer stops loading once the adapter holds total
 * items.
 */
package app.activity.callback

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.mine.model.AlbumVideoModel
import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity

class AlbumVideoPageObserver(private val owner: AlbumVideoActivity) : Observer<PageIndexModel<AlbumVideoModel>> {
    override fun onChanged(t: PageIndexModel<AlbumVideoModel>) {
        // The first page replaces the list, later pages are appended
        if (owner.page == 1) {
            owner.dismissLoading()
            owner.mBinding.refreshLayout.finishRefresh()
            if (t.total == 0) {
                owner.mBinding.vEmpty.visibility = VISIBLE
                owner.mBinding.refreshLayout.visibility = GONE
            } else {
                owner.mBinding.vEmpty.visibility = GONE
                owner.mBinding.refreshLayout.visibility = VISIBLE
            }
            if (!t.records.isNullOrEmpty()) {
                // page advances only when records arrive, so an empty response leaves the same
                // page to be requested again.
                owner.page++
                owner.mAdapter.replaceItems(t.records)
            }
            owner.setEditMode(false)
        } else {
            owner.mBinding.refreshLayout.finishLoadMore()
            if (!t.records.isNullOrEmpty()) {
                owner.page++
                val albumAdapter = owner.mAdapter
                val newRecords = t.records
                if (!newRecords.isNullOrEmpty()) {
                    albumAdapter.items.addAll(newRecords)
                    albumAdapter.notifyDataSetChanged()
                }
            }
        }
        // Example: total 30 with 30 items shown ends load-more; total 30 with 20 shown keeps it
        // available.
        if (t.total == owner.mAdapter.itemCount) {
            owner.mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
