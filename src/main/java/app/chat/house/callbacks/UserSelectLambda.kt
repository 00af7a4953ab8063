/*
 * Opens the profile screen for a selected user id, started from the activity held by callbacks.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * Opens the profile of the selected user.
 */
class UserSelectLambda(val callbacks: HomeownerFollowObserver) : (String) -> Unit {

    override fun invoke(userId: String) {
        // A non-numeric id makes toInt throw NumberFormatException.
        UserIndexActivity.start(callbacks.activity, userId.toInt())
    }
}
