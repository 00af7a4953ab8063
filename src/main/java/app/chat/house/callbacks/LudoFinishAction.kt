/*
 * Logs a game_finish analytics event when a ludo game ends. The event name and label depend on
 * micState and on whether the user owns the room.
 */
package app.chat.house.callbacks

import app.analytics.Analytics
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class LudoFinishAction(val activity: ChatHouseActivity) : (Int) -> Unit {

    override fun invoke(winScore: Int) {
        if (activity.micState == 1) {
            // The label joins the score and "player", so a winScore of 4 gives "4player".
            Analytics.logEvent("ludo_game_event", "${winScore}player", "game_finish")
        } else {
            // sessionActive is true when the room id equals the current user's id, which gives the
            // roomowner tag.
            val badge = if (activity.sessionActive) "roomowner" else "tourist"
            Analytics.logEvent("room_ludo_event", badge, "game_finish")
        }
    }
}
