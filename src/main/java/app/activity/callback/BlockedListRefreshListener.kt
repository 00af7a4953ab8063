package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.BlockedListActivity

class BlockedListRefreshListener(private val blockedListActivity: BlockedListActivity) : e.s.a.b.b.d.g {

    override fun f(refreshLayout: e.s.a.b.b.b.f) {
        // Refresh restarts paging, so page goes back to 1 before fetching.
        blockedListActivity.page = 1
        blockedListActivity.viewModel.getBlockedList(blockedListActivity.page)
    }
}
