/*
 * Starts joining a ludo game: it shows a loading dialog, sends the join request and logs the click
 * with the user's owner or tourist tag.
 */
package app.chat.house.callbacks

import app.analytics.Analytics
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class LudoJoinAction(val activity: ChatHouseActivity) : (Int) -> Unit {

    override fun invoke(betAmount: Int) {
        activity.showLoadingDialog(1)
        // pendingText holds the current user's id, which RoomEnterRunnable stores before any game
        // action.
        activity.viewModel.joinGame(activity.roomId, activity.pendingText)
        val badge = if (activity.sessionActive) "roomowner" else "tourist"
        Analytics.logEvent("room_ludo_event", badge, "click_join_btn")
    }
}
