/*
 * Formats an observed call duration in seconds into a clock-style label on the call screen.
 */
package app.video.call.listener

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

internal class CallTimeConsumer(private val activity: VideoCallActivity) : Observer<Int> {

    override fun onChanged(callTime: Int) {
        val callTimeView = activity.binding.valueEight
        // For 3725 seconds the hour is 1, the minute is 125 / 60 = 2 and the second is 5, giving
        // "1:02:05"; 65 seconds gives "01:05".
        val hour = callTime / 3600
        val minute = callTime % 3600 / 60
        val second = callTime % 3600 % 60

        // Minutes and seconds are zero-padded, hours are only shown when present.
        val time = buildString {
            append(if (minute >= 10) "" else "0")
            append("$minute:")
            append(if (second >= 10) "" else "0")
            append(second)
        }

        callTimeView.text = if (hour > 0) "$hour:$time" else time
    }

}
