/*
 * Ignores the emitted value: any change hides the countdown view and cancels its running
 * countdown.
 */
package app.home.events

import android.view.View
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity

class CountTimerObserver<T>(
    private val activity: HomeActivity
) : Observer<T> {

    override fun onChanged(it: T) {
        HomeActivity.getBinding(activity).countTimeView.visibility = View.GONE
        HomeActivity.getBinding(activity).countTimeView.cancelCountdown()
    }
}
