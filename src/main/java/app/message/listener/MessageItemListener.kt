/*
 * Routes taps on chat message rows. The avatar opens a user page, image content opens a browser
 * over all image messages, and room-share content opens the shared room. Retry marks the message
 * as sending and resends it through the view model.
 */
package app.message.listener

import com.blankj.utilcode.util.GsonUtils
import android.content.Intent
import com.tencent.imsdk.v2.V2TIMMessage
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.message.model.MessageType
import com.almefen.chat.wowed.android.message.model.RoomShareModel
import com.almefen.chat.wowed.android.message.model.ViewMessageModel
import com.almefen.chat.wowed.android.message.view.activity.ImageBrowserActivity
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import chat.message.adapter.MessageAdapter
import app.util2.bytesToString
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class MessageItemListener(private val activity: MessageActivity) : MessageAdapter.ItemActionListener {
    override fun onItemClick(position: Int, item: ViewMessageModel) {
        if (item.timMessage.isSelf) {
            UserIndexActivity.start(activity, activity.userId)
        } else {
            // Another user's ID comes from the message's userID string, and toInt() throws
            // NumberFormatException if that string is not numeric.
            UserIndexActivity.start(activity, item.timMessage.userID.toInt())
        }
    }

    override fun onContentClick(position: Int, item: ViewMessageModel) {
        if (MessageType.IMAGE == item.messageType) {
            activity.mAdapter.items
                .filter { MessageType.IMAGE == it.messageType }
                .let { data ->
                    val urls = data.map { it.largeUrl }.toTypedArray()
                    // The index counts only image messages, so it lines up with the urls array
                    // rather than the adapter position; for text, image, text, image, the second
                    // image gets 1.
                    val index = data.indexOf(item)
                    Intent(activity, ImageBrowserActivity::class.java)
                            .apply {
                                putExtra("position", index)
                                putExtra("image_urls", urls)
                            }
                            .run { activity.startActivity(this) }
                }
        } else if (MessageType.ROOM_SHARE == item.messageType) {
            // The custom element's data bytes become a JSON string that is parsed into
            // RoomShareModel, whose roomId opens the room.
            item.timMessage.customElem?.data.bytesToString().let {
                GsonUtils.fromJson(GsonUtils.getGson(), it, RoomShareModel::class.java).let { model ->
                    ChatHouseActivity.startChatHouse(activity, model.roomId.toString())
                }
            }
        }
    }

    override fun onRetryClick(position: Int, item: ViewMessageModel) {
        // Marking the row as sending first lets the list show the retry before the send completes.
        activity.mAdapter.updateMessageStatus(item.timMessage, V2TIMMessage.V2TIM_MSG_STATUS_SENDING)
        activity.viewModel.sendMessage(item.timMessage, activity.toUserId)
    }
}
