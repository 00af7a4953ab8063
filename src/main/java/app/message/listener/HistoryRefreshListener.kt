package app.message.listener

import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import e.s.a.b.b.b.f
import e.s.a.b.b.d.g

    class HistoryRefreshListener(private val activity: MessageActivity) : g {
    /**
     * New messages are inserted at index 0, so the last item is the oldest and anchors the older
     * page; it is null when the list is empty.
     */
    override fun f(refreshLayout: f) {
        activity.viewModel.getHistoryMessageList(
            activity.toUserId.toString(),
            activity.adapter.messages.lastOrNull()?.timMessage
        )
    }
}
