/*
 * Gift send callback for GiftSendDialog: passes the position, recipient ids, count and mode
 * straight to ChatHouseActivity.sendGift.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.model.ChatSeat
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

internal class SeatMoveListener(seat: ChatSeat, private val activity: ChatHouseActivity, action: Int,
    targetSeat: ChatSeat) :
    Function4<Int, List<*>, Int, Int, Unit> {
    override fun invoke(pos: Int, to: List<*>, count: Int, mode: Int) {
        // The recipient list is cast unchecked to List<String>.
        ChatHouseActivity.sendGift(activity, pos, to as List<String>, count, mode)
    }
}
