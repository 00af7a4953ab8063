/*
 * Runs the given lambda when an Animator ends. Android also calls onAnimationEnd after a cancel,
 * so the lambda runs then too; a null lambda does nothing.
 */
package app.common

import android.animation.Animator

class AnimationEndListener(val endAction: (()->Unit)?) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        endAction?.invoke()
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
