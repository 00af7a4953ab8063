/*
 * Scrolls a level up title leftward at a fixed speed when it is wider than its scroll view;
 * otherwise it waits 500 ms. Afterwards it hands off to UpLevelScrollEnd or UpLevelScrollDelay.
 */
package app.chat.room.ui

import android.animation.ObjectAnimator
import com.almefen.chat.wowed.android.chat.view.widget.UpLevelShowView
import app.common.AnimationEndCallback

internal class UpLevelTipsScroll(val upLevelView: UpLevelShowView) : Function0<Unit> {
    override fun invoke() {
        val width = upLevelView.binding.titleText.width
        val scrollWidth = upLevelView.binding.scrollView.width
        val offsetWidth = width - scrollWidth
        val speed = 50 // 50 px/s
        // Integer math in milliseconds: a 300 px title in a 200 px view gives offset 100, and 100
        // * 1000 / 50 = 2000 ms.
        val scrollDuration = (offsetWidth * 1000 / speed).toLong()
        // A title no wider than the view gives a zero or negative duration and skips the
        // animation.
        if (scrollDuration > 0) {
            val scrollAnimator =
                ObjectAnimator.ofFloat(upLevelView.binding.titleText, "translationX", 0.0f, -offsetWidth.toFloat())
                    .setDuration(scrollDuration)
            scrollAnimator.addListener(AnimationEndCallback(UpLevelScrollEnd(this)))
            scrollAnimator.start()
        } else {
            upLevelView.binding.titleText.postDelayed(
                UpLevelScrollDelay(upLevelView),
                500,
            )
        }
    }
}
