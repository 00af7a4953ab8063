package app.message.listener

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.message.view.activity.StrangersMessageActivity
import com.almefen.chat.wowed.android.message.view.activity.StrangersMessageActivity.Companion.handleConversations
import com.almefen.chat.wowed.android.message.view.activity.StrangersMessageActivity.Companion.showEmptyState
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Once the following ids are known, loads the first 200 conversations; the one-to-one chats with
 * users not followed fill the list, none shows the empty state.
 */
class ConversationLoadObserver(private val activity: StrangersMessageActivity) : Observer<List<Int>> {
    override fun onChanged(value: List<Int>) {
        V2TIMManager.getConversationManager().getConversationList(0, 200,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult?) {
                    activity.dismissLoading()
                    activity.mAdapter.conversations.clear()
                    activity.handleConversations(result?.conversationList?.filter { it.type == V2TIMConversation.V2TIM_C2C })
                    if (activity.mAdapter.conversations.isEmpty()) activity.showEmptyState()
                    activity.mAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, desc: String?) {
                    activity.dismissLoading()
                    activity.showEmptyState()
                }
            })
    }
}
