/*
 * Runs an action that a seat menu reports as a number, against the seat currently bound to the
 * seat view. Each known code maps to one view model call on that seat's user or seat id. Code 25
 * instead opens a GiftSendDialog aimed at the seat's user. Unknown codes, or a seat view with no
 * seat, do nothing.
 */
package app.chat.house.callbacks

import app.chat.room.ui.GiftSendDialog
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView

internal class SeatActionHandler(
    private val activity: ChatHouseActivity,
    private val seatView: ChatSeatView
) :
    Function1<Any, Unit> {
    override fun invoke(action: Any) {
        // Any Number type is accepted and truncated to Int, so 25.0 still picks the gift branch.
        val mode = (action as Number).toInt()
        val seat = seatView.chatSeat ?: return
        when (mode) {
            24 -> {
                activity.viewModel.following(seat.userId)
            }
            25 -> {
                val dialog = GiftSendDialog(activity)
                activity.viewModel.getUserInfo()
                // The balance starts from the cached mUserModel, or "0" when it is null. Storing
                // the dialog in giftSendDialog below lets DiamondsObserver push later counts into
                // it.
                dialog.diamonds = activity.viewModel.mUserModel?.diamondsNumStr ?: "0"
                dialog.onSend = SeatMoveListener(seat, activity, mode, seat)
                GiftSendDialog.showWithArgs(
                    dialog,
                    activity.viewModel.findBroadcaster(activity.roomId),
                    activity.viewModel.giftList,
                    seat.userId,
                    0,
                )
                activity.giftSendDialog = dialog
            }
            // Mute and unmute take the user id and room id, while the mic, seat and kick calls
            // take the seat id.
            6 -> {
                activity.viewModel.mute(seat.userId, activity.roomId)
            }
            7 -> {
                activity.viewModel.closeMic(seat.id)
            }
            8 -> {
                activity.viewModel.openMic(seat.id)
            }
            9 -> {
                activity.viewModel.closeSeat(seat.id)
            }
            10 -> {
                activity.viewModel.kickOut(seat.id)
            }
            11 -> {
                activity.viewModel.kickOff(seat.id)
            }
            12 -> {
                activity.viewModel.unMute(seat.userId, activity.roomId)
            }
        }
    }
}
