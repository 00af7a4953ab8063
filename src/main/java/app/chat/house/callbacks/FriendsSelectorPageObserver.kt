/*
 * This observer applies each page of friend results to the selector activity. It shares pageNo
 * with the activity. Page 1 ends the refresh, switches between the empty view and the list
 * controls, and replaces the adapter's list, while later pages end load-more and append. pageNo
 * increases only when a page brings records, so an empty page leaves it unchanged and the next
 * load asks for the same page number.
 */
package app.chat.house.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.view.activity.FriendsSelectorActivity
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.mine.model.FriendModel

class FriendsSelectorPageObserver(
    private val activity: FriendsSelectorActivity
) : Observer<PageIndexModel<FriendModel>> {
    override fun onChanged(model: PageIndexModel<FriendModel>) {
        // pageNo still equal to 1 means this result answers a refresh, not a load-more.
        if (activity.pageNo == 1) {
            activity.dismissLoading()
            activity.mBinding.refreshLayout.finishRefresh()
            // Only an explicit total of 0 shows the empty view; a null total is treated as having
            // content.
            if (model.total != null && model.total == 0) {
                activity.mBinding.vEmpty.visibility = View.VISIBLE
                activity.mBinding.refreshLayout.visibility = View.GONE
                activity.mBinding.tvMultiSelect.visibility = View.GONE
                activity.mBinding.tvNext.visibility = View.GONE
            } else {
                activity.mBinding.vEmpty.visibility = View.GONE
                activity.mBinding.refreshLayout.visibility = View.VISIBLE
                activity.mBinding.tvMultiSelect.visibility = View.VISIBLE
                // The next button appears only while the adapter is in selectable mode.
                activity.mBinding.tvNext.visibility = if (activity.adapter.selectable) View.VISIBLE else View.GONE
            }
            // If page 1 returns no records but total is not 0, the previous list stays on screen
            // and pageNo stays 1.
            if (!model.records.isNullOrEmpty()) {
                activity.pageNo++
                // first page replaces the current list
                activity.adapter.friends.clear()
                activity.adapter.friends.addAll(model.records)
                activity.adapter.notifyDataSetChanged()
            }
        } else {
            activity.mBinding.refreshLayout.finishLoadMore()
            if (!model.records.isNullOrEmpty()) {
                activity.pageNo++
                activity.adapter.friends.addAll(model.records)
                activity.adapter.notifyDataSetChanged()
            }
        }
        // finishLoadMoreWithNoMoreData() runs once the loaded count equals total. For example, with
        // total 45, pages of 20, 20 and 5 reach it. A null total never triggers it.
        if (model.total != null && model.total == activity.adapter.getItemCount()) {
            activity.mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
