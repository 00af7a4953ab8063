/*
 * Turns an incoming chat message into an unread system-message model and hands it to every
 * ConversationFragment in the home pager. The update is posted on the UI thread, and the bottom
 * navigation is marked as having unread messages.
 */
package app.home.events

import app.chat.home.ConversationFragment
import app.chat.home.SysMsgUpdateTask
import com.almefen.chat.wowed.android.chat.model.ChatMessage
import com.almefen.chat.wowed.android.home.model.RtmSysMsgModel
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity

class ChatMessageHandler(
    private val activity: HomeActivity
) : (ChatMessage) -> Unit {

    override fun invoke(message: ChatMessage) {
        val sysMsgModel = RtmSysMsgModel()
        sysMsgModel.msgTitle = message.msgTitle
        sysMsgModel.msgContent = message.msgContent
        sysMsgModel.isRead = false
        val mineFragments = activity.pagerAdapter.fragments
        mineFragments.forEach { fragment ->
            if (fragment is ConversationFragment) {
                // A fragment with no attached activity gets no update task, but the unread flag
                // below is still set.
                fragment.activity?.runOnUiThread(SysMsgUpdateTask(fragment, sysMsgModel))
                HomeActivity.getBinding(activity).bottomNavigation.setMsgUnreadStatus(true)
            }
        }
    }
}
