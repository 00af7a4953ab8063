package app.message.listener

import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import com.almefen.chat.wowed.android.message.view.activity.StrangersMessageActivity
import com.tencent.imsdk.v2.V2TIMConversation

/**
 * A tap on a stranger's conversation opens the chat with that user.
 */
class ConversationClickHandler(private val activity: StrangersMessageActivity) : (Int, V2TIMConversation) -> Unit {
    override fun invoke(position: Int, item: V2TIMConversation) {
        item.userID?.toIntOrNull()?.let {
            MessageActivity.Launcher.startChat(activity, it, item.showName ?: "", item.faceUrl ?: "")
        }
    }
}
