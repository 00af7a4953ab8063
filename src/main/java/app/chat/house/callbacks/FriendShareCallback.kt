/*
 * Shares the activity's room share model with each selected friend, optionally followed by a text
 * message. The first friend gets an opened chat screen with the messages queued as auto messages.
 * Every later friend receives them as messages sent directly.
 */
package app.chat.house.callbacks

import android.content.Intent
import com.google.gson.Gson
import com.almefen.chat.wowed.android.chat.view.activity.FriendsSelectorActivity
import com.almefen.chat.wowed.android.message.model.AutoMessageModel
import com.almefen.chat.wowed.android.message.model.MessageType
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import com.almefen.chat.wowed.android.mine.model.FriendModel
import app.util2.buildCustomMessage
import app.util2.buildTextMessage
import app.util2.sendMessage2

class FriendShareCallback(
    private val activity: FriendsSelectorActivity,
    private val selectedFriends: List<FriendModel>
) : (String) -> Unit {

    override fun invoke(message: String) {
        selectedFriends.forEachIndexed { index, friend ->
            val roomShackModel = activity.roomShareModel!!
            val shareJson = Gson().toJson(roomShackModel)

            // Example: three friends and message "hi" give friend 0 an opened MessageActivity with
            // two queued messages, while friends 1 and 2 are each sent two messages.
            if (index == 0) {
                val messageList = arrayListOf(AutoMessageModel(MessageType.ROOM_SHARE, shareJson))
                // An empty message adds no text entry, so only the room share goes out.
                if (message.isNotEmpty()) {
                    messageList.add(AutoMessageModel(MessageType.TEXT, message))
                }

                val intent = Intent(activity, MessageActivity::class.java)
                intent.putExtra("to_user_id", friend.userId)
                intent.putExtra("to_user_name", friend.nickname)
                intent.putExtra("to_user_avatar", friend.avatar)
                intent.putParcelableArrayListExtra("auto_message_list", messageList)
                activity.startActivity(intent)
            } else {
                buildCustomMessage(shareJson, MessageType.ROOM_SHARE).sendMessage2(friend.userId)
                if (message.isNotEmpty()) {
                    buildTextMessage(message).sendMessage2(friend.userId)
                }
            }
        }
    }
}
