/*
 * Starts a ludo game in the current room and logs two events: the start click, always tagged
 * roomowner, and the bet amount as text.
 */
package app.chat.house.callbacks

import app.analytics.Analytics
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class LudoStartAction(val activity: ChatHouseActivity) : (Int) -> Unit {

    override fun invoke(betAmount: Int) {
        activity.showLoadingDialog(1)
        activity.viewModel.startGame(activity.roomId)
        Analytics.logEvent("room_ludo_event", "roomowner", "click_start_btn")
        Analytics.logEvent("room_ludo_event", "real_bets", betAmount.toString())
    }
}
