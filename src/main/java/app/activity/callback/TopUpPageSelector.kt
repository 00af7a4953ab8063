/*
 * Switches the top-up pager to the tapped indicator position, so the indicator and the pager show
 * the same page.
 */
package app.activity.callback

import android.view.View
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import app.ui.binding.IndicatorPageBinding

class TopUpPageSelector(private val activity: TopUpActivity): (View, Int) -> Unit {
    override fun invoke(v: View, position: Int) {
        (activity.mBinding as IndicatorPageBinding).pager.setCurrentItem(position)
    }
}
