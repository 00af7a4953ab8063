/*
 * Runnable that, when run, puts a system message into the host conversation list's adapter and
 * redraws only position 0; a null message leaves the adapter untouched.
 */
package app.chat.home

import app.adapter.ConversationListAdapter
import com.almefen.chat.wowed.android.home.model.RtmSysMsgModel

class SysMsgUpdateTask(
    host: ConversationFragment,
    message: RtmSysMsgModel?
) : Runnable {
    private val host: ConversationFragment
    private val message: RtmSysMsgModel?
    override fun run() {
        val adapter: ConversationListAdapter = host.mAdapter
        if (message != null) {
            adapter.notificationModel = message
            adapter.notifyItemChanged(0)
        }
    }

    init {
        this.host = host
        this.message = message
    }
}
