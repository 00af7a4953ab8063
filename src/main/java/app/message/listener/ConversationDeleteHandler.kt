package app.message.listener

import com.almefen.chat.wowed.android.message.view.activity.StrangersMessageActivity
import com.almefen.chat.wowed.android.message.view.activity.StrangersMessageActivity.Companion.showEmptyState
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager

/**
 * Deletes the conversation on the IM server; the row goes once the server confirms. The last row
 * gone shows the empty state.
 */
class ConversationDeleteHandler(private val activity: StrangersMessageActivity) : (Int, V2TIMConversation) -> Unit {
    override fun invoke(position: Int, item: V2TIMConversation) {
        V2TIMManager.getConversationManager().deleteConversation(item.conversationID, object : V2TIMCallback {
            override fun onSuccess() {
                activity.mAdapter.conversations.remove(item)
                activity.mAdapter.notifyDataSetChanged()
                if (activity.mAdapter.conversations.isEmpty()) activity.showEmptyState()
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }
}
