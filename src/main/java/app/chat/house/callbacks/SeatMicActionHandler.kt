/*
 * Handles seat owner actions by index: 0 toggles the mic, 1 toggles the seat's open state and 2
 * opens an invite dialog. Other values do nothing. Its activity and seatView are public, and
 * InviteVisitorAction reads them to build the invite for this seat.
 */
package app.chat.house.callbacks

import app.chat.room.ui.InviteDialog
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView

internal class SeatMicActionHandler(val activity: ChatHouseActivity, val seatView: ChatSeatView) : Function2<Int, String, Unit> {

    override operator fun invoke(action: Int, label: String) {
        if (action == 0) {
            // The request is the opposite of what the view's micOpen flag shows, so an open mic
            // gets closed.
            if (seatView.micOpen) {
                ChatHouseActivity.getViewModel(activity).closeMic(seatView.seatId)
            } else {
                ChatHouseActivity.getViewModel(activity).openMic(seatView.seatId)
            }
        } else if (action == 1) {
            // Only mState 1 counts as an open seat; any other state leads to openSeat.
            if (seatView.mState == 1) {
                ChatHouseActivity.getViewModel(activity).closeSeat(seatView.seatId)
            } else {
                ChatHouseActivity.getViewModel(activity).openSeat(seatView.seatId)
            }
        } else if (action == 2) {
            val dialog = InviteDialog(activity)
            dialog.onInvite = InviteVisitorAction(this)
            // The dialog lists the audience of the current room, and InviteVisitorAction receives
            // the pick.
            dialog.showAudience(
                ChatHouseActivity.getViewModel(activity)
                    .findAudience(ChatHouseActivity.getRoomId(activity))
            )
        }
    }
}
