/*
 * Opens UserIndexActivity for the userId of the given room when the view is clicked.
 */
package app.adapter

import android.view.View
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class UserClickListener(val roomInfo: ChatRoomInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        UserIndexActivity.start(v.context, roomInfo.userId)
    }

}
