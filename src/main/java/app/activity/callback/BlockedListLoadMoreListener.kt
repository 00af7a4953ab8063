package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.BlockedListActivity

class BlockedListLoadMoreListener(private val blockedListActivity: BlockedListActivity) : e.s.a.b.b.d.e_2 {

    override fun l(refreshLayout: e.s.a.b.b.b.f) {
        // Fetches the page the activity currently holds; this listener never changes it.
        blockedListActivity.viewModel.getBlockedList(blockedListActivity.page)
    }
}
