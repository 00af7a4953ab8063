/*
 * Starts a view animation when run, so the start can be posted or delayed like any Runnable.
 */
package app.video.call.listener

import android.view.View
import android.view.animation.Animation

internal class ViewAnimationStarter(private val v: View, private val anim: Animation) : Runnable {

    override fun run() {
        v.startAnimation(anim)
    }

}
