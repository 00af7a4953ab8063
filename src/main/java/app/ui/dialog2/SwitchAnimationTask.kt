package app.ui.dialog2

import com.almefen.chat.wowed.android.common.widget.CustomSwitchButton
import java.util.TimerTask

/**
 * One step of CustomSwitchButton's slide, run every 30 ms on the button's timer: moves progress by
 * 30 / animDuration toward on (1) or off (0). At the end it sets checked, tells the listener and
 * cancels itself, so the next click can start a new slide.
 */
class SwitchAnimationTask(private val button: CustomSwitchButton, private val toOn: Boolean) : TimerTask() {
    override fun run() {
        val step = 30f / button.animDuration
        val next = if (toOn) button.progress + step else button.progress - step
        if ((toOn && next >= 1f) || (!toOn && next <= 0f)) {
            cancel()
            button.post {
                button.checked = toOn
                button.listener?.invoke(toOn)
            }
        } else {
            button.progress = next
            button.postInvalidate()
        }
    }
}
