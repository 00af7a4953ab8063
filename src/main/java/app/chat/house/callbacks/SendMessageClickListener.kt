/*
 * Opens a gift panel only when the current user's state allows it. Each selection is first logged
 * as an analytics event to both agents. The selection then becomes two separate ChatMessage
 * objects with the pending text and gift id: one goes to sendChatMessage and the other to
 * appendMessage.
 */
package app.chat.house.callbacks

import app.chat.room.ui.GiftPanelDialog
import com.blankj.utilcode.util.ToastUtils
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatMessage
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class SendMessageClickListener(
    private val activity: ChatHouseActivity
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        val userState = activity.mViewModel.mUserModel?.userState

        // Only a userState of exactly 0 passes; a missing user model gives null, which also shows
        // the toast and returns.
        if (userState != 0) {
            ToastUtils.showShort(activity.getString(R.string.set_custom_gift))
            return
        }

        GiftPanelDialog(activity).also { dialog ->
            dialog.onGiftSelected = { giftId ->
                try {
                    // Any exception from the analytics calls is swallowed, so logging failures do
                    // not stop the message from being sent.
                    val attrs = hashMapOf("action" to "send_im_success")
                    MobclickAgent.onEvent(
                        ChatApplication.instance,
                        "chatroom_event",
                        attrs
                    )
                    TCAgent.onEvent(
                        ChatApplication.instance,
                        "chatroom_event",
                        "send_im_success",
                        attrs
                    )
                } catch (e: Exception) {}

                activity.mViewModel.sendChatMessage(
                    ChatMessage(0, from = activity.pendingText, value = giftId)
                )
                activity.appendMessage(
                    ChatMessage(0, from = activity.pendingText, value = giftId)
                )
            }
            dialog.show()
        }
    }
}
