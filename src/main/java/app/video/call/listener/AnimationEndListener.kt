/*
 * Keeps a view visible only while its view animation runs, then hands control back to the call
 * activity's view model once the animation ends.
 */
package app.video.call.listener

import android.view.View
import android.view.animation.Animation
import app.util2.setVisible
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

internal class AnimationEndListener(
    private val activity: VideoCallActivity,
    private val v: View
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        v.setVisible(false)
        // The view is hidden first, then loopAnim is asked for the next round.
        activity.viewModel.loopAnim()

    }

    override fun onAnimationStart(animation: Animation?) {
        v.setVisible(true)
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

}
