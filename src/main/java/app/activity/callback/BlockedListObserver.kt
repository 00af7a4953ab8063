/*
 * Applies each page of blocked users from the view model to the blocked-list screen. The
 * activity's page counter picks the path: on page 1 the list is replaced or the empty state shown,
 * and on later pages records are appended. page advances only when records arrive, so an empty
 * result makes the next request ask for the same page again.
 */
package app.activity.callback

import android.view.View
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.mine.view.activity.BlockedListActivity
import androidx.lifecycle.Observer
import app.ui.binding.BlockedListBinding
import com.almefen.chat.wowed.android.mine.model.FriendModel

class BlockedListObserver(private val activity: BlockedListActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        val blockedListModel = it as PageIndexModel<FriendModel>
        // page is still 1 on the first load or a refresh, so this branch also stops the loading
        // dialog and the refresh spinner.
        if (activity.page == 1) {
            activity.dismissLoading()
            BlockedListActivity.getBinding(activity).refreshLayout.finishRefresh()
            if (blockedListModel.records.isNullOrEmpty()) {
                BlockedListActivity.showEmptyState(activity)
            } else {
                val binding = activity.mBinding as BlockedListBinding
                binding.vEmpty.visibility = View.GONE
                binding.tvClearAll.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.VISIBLE
                activity.page++
                val adapter = BlockedListActivity.getAdapter(activity)
                adapter.blockedUsers.clear()
                adapter.blockedUsers.addAll(blockedListModel.records!!)
                adapter.notifyDataSetChanged()
            }
        } else {
            BlockedListActivity.getBinding(activity).refreshLayout.finishLoadMore()
            if (!blockedListModel.records.isNullOrEmpty()) {
                activity.page++
                BlockedListActivity.getAdapter(activity).blockedUsers.addAll(blockedListModel.records!!)
                BlockedListActivity.getAdapter(activity).notifyDataSetChanged()
            }

        }
        val total = blockedListModel.total
        val size = BlockedListActivity.getAdapter(activity).itemCount
        // Example: total 25 with 25 rows in the adapter turns load-more off, while 20 rows leave
        // it on.
        if (total == size) {
            BlockedListActivity.getBinding(activity).refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
