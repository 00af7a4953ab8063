/*
 * Opens the chat house screen for the shown user's room on click, passing roomId converted to a
 * string.
 */
package app.activity.callback

import android.view.View
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class ChatRoomClickListener(private val owner: UserIndexActivity, private val user: UserModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChatHouseActivity.startChatHouse(owner, user.roomId.toString())
    }

}
