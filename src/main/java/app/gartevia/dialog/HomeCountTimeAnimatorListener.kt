/*
 * Animates one child of a HomeCountTimeView: on each frame, it multiplies the view's cached width
 * and height by the animated value and reapplies the params. Once the height reaches 0, it asks
 * the count view to remove the entry at position.
 */
package app.gartevia.dialog

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import com.almefen.chat.wowed.android.common.widget.gartevia.HomeCountTimeView

class HomeCountTimeAnimatorListener(
    private val countView: HomeCountTimeView,
    private val layoutParams: LinearLayout.LayoutParams,
    private val targetView: View,
    private val position: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        layoutParams.height = (animation.animatedValue.toString().toFloat() * countView.cachedHeight).toInt()
        layoutParams.width = (animation.animatedValue.toString().toFloat() * countView.cachedWidth).toInt()
        targetView.layoutParams = layoutParams
        if (layoutParams.height == 0) {
            countView.removeCountView(position)
        }
    }

}
