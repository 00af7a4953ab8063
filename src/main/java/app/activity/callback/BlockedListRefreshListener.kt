/*
 * Pull-to-refresh handler for the blocked list. It resets the activity's page field, which
 * load-more also reads, to 1 and requests that first page.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.BlockedListActivity

class BlockedListRefreshListener(private val blockedListActivity: BlockedListActivity) : com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        blockedListActivity.page = 1
        blockedListActivity.viewModel.getBlockedList(blockedListActivity.page)
    }
}
