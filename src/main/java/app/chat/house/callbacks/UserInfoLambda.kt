/*
 * Opens the profile screen for a clicked user id, started from the room activity.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * Opens the profile of the clicked user.
 */
class UserInfoLambda(val activity: ChatHouseActivity) : (String) -> Unit {

    override fun invoke(userId: String) {
        // toInt throws NumberFormatException for an id that is not a decimal integer.
        UserIndexActivity.start(activity, userId.toInt())
    }
}
