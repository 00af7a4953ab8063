/*
 * Applies one page of visitor results to the visitors screen. Page 1 replaces the list, ends the
 * refresh and loading, and switches to the empty layout when the total is 0. Later pages append
 * records and end the load-more. The activity's page counter advances only when records arrive,
 * and load-more is closed once the adapter holds as many items as the total.
 */
package app.activity.callback

import android.view.View
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.view.activity.VisitorsActivity

class VisitorPageObserver(private val activity: VisitorsActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        value as PageIndexModel<FriendModel>
        // page is the next page to request; VisitorRefreshListener resets it to 1 on refresh.
        if (activity.page == 1) {
            activity.apply {
                dismissLoading()
                mBinding.refreshLayout.finishRefresh()
                if (value.total == 0) {
                    mBinding.contentLayout.visibility = View.VISIBLE
                    mBinding.refreshLayout.visibility = View.GONE
                } else {
                    mBinding.contentLayout.visibility = View.GONE
                    mBinding.refreshLayout.visibility = View.VISIBLE
                }
                if (!value.records.isNullOrEmpty()) {
                    // Example: a first page with 20 records moves page from 1 to 2.
                    page++
                    mAdapter.run {
                        items.clear()
                        items.addAll(value.records)
                        notifyDataSetChanged()
                    }
                }
            }
        } else {
            activity.mBinding.refreshLayout.finishLoadMore()
            if (!value.records.isNullOrEmpty()) {
                activity.page++
                activity.mAdapter.run {
                    items.addAll(value.records)
                    notifyDataSetChanged()
                }
            }
        }

        if (value.total != null) {
            // Example: with a total of 45 and 45 items loaded, paging ends; with 40 loaded, more
            // can still load.
            if (value.total == activity.mAdapter.itemCount) {
                activity.mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
