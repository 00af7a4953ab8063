/*
 * Applies each seat update to the activity's seat views and then refreshes the game-related room
 * state. Seat views pair with seats by position. A null seat hides its view, and a non-null seat
 * sets its state, mic flag and id, then redraws the view.
 */
package app.chat.house.callbacks

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.model.ChatSeat
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import app.util2.setVisible

class SeatsObserver(val activity: ChatHouseActivity) : Observer<List<ChatSeat?>?> {

    override fun onChanged(seats: List<ChatSeat?>?) {
        if (seats != null) {
            for ((index, render) in activity.seatViews!!.withIndex()) {
                // Views beyond the end of the seat list keep their previous state rather than
                // being cleared.
                if (index >= seats.size) continue
                render.gameState = activity.micState
                val s = seats[index]
                render.chatSeat = s
                render.setVisible(s != null)
                render.chatSeat?.let { seat ->
                    render.mState = seat.seatState
                    render.micOpen = seat.micState != 0
                    render.seatId = seat.id
                    render.postInvalidate()
                }
            }
        }
        // Runs even when seats is null, as long as room info is present.
        val info = activity.viewModel.roomInfo.value ?: return
        if (info.roomGameStatus > 1) {
            // Only when micState is 1 does the user's game state become the mic index; otherwise
            // the index is 0.
            activity.binding.setMicIndex(if (activity.micState == 1) info.userGameState else 0)
            val dialog = activity.roomInfoDialog
            if (dialog != null && dialog.isShowing) {
                dialog.roomInfo = info
                // The dialog gets the latest info first; any refresh error is printed and
                // swallowed so the seat update still completes.
                try { dialog.refreshUi() } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }
}
