/*
 * Chooses what a seat click opens by branching first on the activity's sessionActive flag, then on
 * the seat view's mState. Without an active session it shows a toast, a take-seat picker, a
 * stand-up picker or the visitor dialog. With an active session it shows a mic, lock and invite
 * picker or a seat request manager. Choices go to ChatSeatClickAction, SeatMicActionHandler or
 * SeatActionHandler.
 */
package app.chat.house.callbacks

import android.text.TextUtils
import android.view.View
import app.chat.room.ui.SeatRequestManager
import app.ui.dialog2.ListPickerDialog
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView
import unnamed.ChatSeatClickAction

/**
 * Handles a click on a seat; the available actions depend on whether the current user
 * manages the room and on the seat's state.
 */
class SeatClickListener(val activity: ChatHouseActivity, val seatView: ChatSeatView) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!activity.sessionActive) {
            val state = seatView.mState
            // State 0 shows a toast, 1 the take-seat picker and 2 the occupant branch; any other
            // state does nothing.
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        val chatSeat = seatView.chatSeat
                        // TextUtils.equals treats two nulls as equal, so a null chatSeat matches a
                        // null pendingText and takes the stand-up branch.
                        if (TextUtils.equals(activity.pendingText, chatSeat?.userId)) {
                            // the current user sits here: offer to stand up
                            ListPickerDialog<String>(activity).show(
                                listOf(activity.getString(2131886784)),
                                onSelected = ChatSeatClickAction(1, activity, seatView)
                            )
                        } else {
                            val user = seatView.chatSeat?.user
                            if (user != null) {
                                // The relation lookup for the occupant starts before the visitor
                                // dialog opens with the broadcaster found by roomId.
                                activity.viewModel.relation(user.userId)
                                val model = activity.viewModel
                                activity.showVisitorDialog(user, model.findBroadcaster(activity.roomId), false, false, false)
                            }
                        }
                    }
                } else {
                    // empty seat: offer to take it
                    ListPickerDialog<String>(activity).show(
                        listOf(activity.getString(2131886801)),
                        onSelected = ChatSeatClickAction(0, activity, seatView)
                    )
                }
            } else {
                ToastUtils.showShort(activity.getString(2131886726))
            }
        } else {
            val state = seatView.mState
            // Here states 0 and 1 both open the management picker, state 2 opens the request
            // manager, and other states do nothing.
            if (state != 0 && state != 1) {
                if (state == 2) {
                    // A new manager is built on every click and replaces moreDialog; clicking a
                    // user in it opens that profile.
                    val seatManager = SeatRequestManager(activity)
                    seatManager.onUserClick = UserInfoLambda(activity)
                    activity.moreDialog = seatManager
                    val user = seatView.chatSeat?.user
                    // A seat with no user opens nothing, though moreDialog has already been
                    // replaced.
                    if (user != null) {
                        activity.viewModel.relation(user.userId)
                        val manager = activity.moreDialog
                        if (manager != null) {
                            val isMicOpen = seatView.micOpen
                            manager.show(isMicOpen, seatView.chatSeat?.user, SeatActionHandler(activity, seatView))
                        }
                    }
                }
            } else {
                // seat management: mic, seat lock and invite
                val micOption = activity.getString(if (seatView.micOpen) 2131886250 else 2131886631)
                // micOpen picks the first label and mState 1 the second, so the picker always
                // lists mic, seat and invite in that order.
                val seatOption = activity.getString(if (seatView.mState == 1) 2131886251 else 2131886632)
                val inviteOption = activity.getString(2131886503)
                ListPickerDialog<String>(activity).show(
                    listOf(micOption, seatOption, inviteOption),
                    onSelected = SeatMicActionHandler(activity, seatView)
                )
            }
        }
    }
}
