/*
 * Load-more handler for the blocked list's refresh layout that asks the view model for the page
 * number currently stored on the activity.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.BlockedListActivity

class BlockedListLoadMoreListener(private val blockedListActivity: BlockedListActivity) : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        blockedListActivity.viewModel.getBlockedList(blockedListActivity.page)
    }
}
