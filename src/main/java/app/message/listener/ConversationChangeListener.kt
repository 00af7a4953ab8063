package app.message.listener

import com.almefen.chat.wowed.android.message.view.activity.StrangersMessageActivity
import com.almefen.chat.wowed.android.message.view.activity.StrangersMessageActivity.Companion.handleConversations
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener

/**
 * New and changed conversations are merged into the strangers' list as they arrive.
 */
class ConversationChangeListener(private val activity: StrangersMessageActivity) : V2TIMConversationListener() {
    override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
        activity.handleConversations(conversationList?.filter { it.type == V2TIMConversation.V2TIM_C2C })
    }

    override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
        activity.handleConversations(conversationList?.filter { it.type == V2TIMConversation.V2TIM_C2C })
    }
}
