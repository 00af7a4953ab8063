/*
 * Same gift relay as SeatMoveListener but built from the activity alone, handing the send
 * arguments to ChatHouseActivity.sendGift.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

internal class SeatMoveRelay(private val owner: ChatHouseActivity, fileId: String) : Function4<Int, List<*>, Int, Int, Unit> {
    override fun invoke(pos: Int, to: List<*>, count: Int, mode: Int) {
        ChatHouseActivity.sendGift(owner, pos, to as List<String>, count, mode)
    }
}
