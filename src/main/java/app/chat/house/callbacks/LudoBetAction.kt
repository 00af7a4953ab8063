/*
 * Called with the chosen bet. It shows the loading dialog, asks the view model to create a game in
 * the current room with that bet, and logs the bet to analytics.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import app.analytics.Analytics

internal class LudoBetAction(private val activity: ChatHouseActivity) : Function1<Int, Unit> {
    override fun invoke(bet: Int) {
        activity.showLoadingDialog(1)
        ChatHouseActivity.getViewModel(activity).createGame(ChatHouseActivity.getRoomId(activity), bet)
        Analytics.logEvent("room_ludo_event", "click_bets", bet.toString())
    }
}
