/*
 * Each call asks the room's view model to follow, passing the room id; both are read from the
 * activity held by callbacks.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * Follows the user the activity currently targets.
 */
class FollowLambda(val callbacks: HomeownerFollowObserver) : () -> Unit {

    override fun invoke() {
        ChatHouseActivity.getViewModel(callbacks.activity)
            .following(ChatHouseActivity.getRoomId(callbacks.activity))
    }
}
