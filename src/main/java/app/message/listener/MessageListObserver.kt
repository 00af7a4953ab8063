package app.message.listener

import androidx.lifecycle.Observer
import app.util2.buildTextMessage
import com.almefen.chat.wowed.android.message.model.AutoMessageModel
import com.almefen.chat.wowed.android.message.model.MessageType
import com.almefen.chat.wowed.android.message.model.ViewMessageModel
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

/**
 * A page of history, newest first, goes after the messages shown (older ones further up). After
 * the first page the auto messages the chat was opened with ("auto_message_list", e.g. the
 * accept tip of a friend request) are sent once, text ones as text messages.
 */
class MessageListObserver(private val activity: MessageActivity) : Observer<List<ViewMessageModel>> {
    override fun onChanged(value: List<ViewMessageModel>) {
        activity.dismissLoading()
        activity.mBinding.refreshLayout.finishRefresh()
        activity.mAdapter.items.addAll(value)
        activity.mAdapter.notifyDataSetChanged()
        val autoMessages = activity.intent.getParcelableArrayListExtra<AutoMessageModel>("auto_message_list")
        if (!autoMessages.isNullOrEmpty()) {
            activity.intent.removeExtra("auto_message_list")
            for (auto in autoMessages) {
                if (auto.type == MessageType.TEXT) activity.addLocalMessage(buildTextMessage(auto.data))
            }
        }
    }
}
