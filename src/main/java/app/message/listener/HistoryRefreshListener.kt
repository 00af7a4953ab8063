/*
 * On pull-to-refresh, loads older history for the current chat, anchored on the last adapter
 * item's message, or on null when the list is empty. New messages are inserted at index 0, so the
 * last item is the oldest.
 */
package app.message.listener

import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

    class HistoryRefreshListener(private val activity: MessageActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.viewModel.getHistoryMessageList(
            activity.toUserId.toString(),
            activity.mAdapter.items.lastOrNull()?.timMessage
        )
    }
}
