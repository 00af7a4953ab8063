package app.chat.house.callbacks

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * Receives (seat index, speaking) pairs and toggles the sound ripple of the matching seat.
 */
class MicStateObserver<T>(val activity: ChatHouseActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // Throws ClassCastException unless the value is a Pair of a Number and a Boolean.
        val pair = t as Pair<*, *>
        if ((pair.first as Number).toInt() == 0) {
            // index 0 has its own ripple view in the layout
            if (pair.second as Boolean) {
                ChatHouseActivity.getBinding(activity).hostRipple.startRipple()
            } else {
                ChatHouseActivity.getBinding(activity).hostRipple.stopRipple()
            }
        } else {
            val seatIndex = (pair.first as Number).toInt()
            // indexes 1..8 map to the entries of mSeats
            if (1 <= seatIndex && 8 >= seatIndex) {
                // Seat n uses mSeats[n - 1]; for example, index 3 updates mSeats[2].
                activity.seatViews!![(pair.first as Number).toInt() - 1].setSoundRipple(pair.second as Boolean)
            }
        }
    }
}
