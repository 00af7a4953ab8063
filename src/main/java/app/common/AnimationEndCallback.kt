/*
 * Adapts a nullable lambda to an Animator listener that runs it only when an animation ends and
 * ignores start, repeat and cancel.
 */
package app.common

import android.animation.Animator

class AnimationEndCallback(val endAction: (()->Unit)?) : Animator.AnimatorListener {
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
