/*
 * Runs as a task that chains two translation animators in an AnimatorSet and ties the view's
 * visibility to the set's start and end.
 */
package app.video.call.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.util2.setVisible

/**
 * Slides the view in from the left, then back out after [delay] milliseconds.
 */
internal class DelayedSlideAnimation(private val v: View, private val delay: Long) : Runnable {

    override fun run() {
        // The offset is the view's right edge, so the view must already be laid out; with right at
        // 0, neither animator moves it.
        val transX = v.right.toFloat()
        val animIn = ObjectAnimator.ofFloat(v, "translationX", -transX, 0f).apply { duration = 500 }
        val animOut =
            ObjectAnimator.ofFloat(v, "translationX", 0f, -transX).apply {
                duration = 500
                // Only the slide-out waits, so the view rests in place for delay milliseconds
                // after sliding in.
                startDelay = delay
            }
        AnimatorSet().apply {
            playSequentially(animIn, animOut)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    v.setVisible(false)
                }

                override fun onAnimationStart(animation: Animator) {
                    v.setVisible(true)
                }
            })
            start()
        }
    }

}
