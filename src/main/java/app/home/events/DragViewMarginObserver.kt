/*
 * Shows or hides the floating viewGroup from a Boolean LiveData value and pushes the group above
 * mainLayout by setting its bottom margin.
 */
package app.home.events

import com.blankj.utilcode.util.SizeUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.util2.setVisible
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity

class DragViewMarginObserver<T>(
    private val activity: HomeActivity
) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: T) {
        val isCall = it as Boolean
        HomeActivity.getBinding(activity).viewGroup.setVisible(isCall)
        // If mainLayout has not been laid out yet, its height reads 0, so the margin is only the
        // fixed dp offset converted to pixels.
        val params = HomeActivity.getBinding(activity).viewGroup.layoutParams as ConstraintLayout.LayoutParams
        // The bottom margin is the floating container's current height plus SizeUtils.dp2px(112f);
        // reassigning layoutParams below applies it.
        params.setMargins(0, 0, 0, HomeActivity.getBinding(activity).mainLayout.height +
            SizeUtils.dp2px(112f))
        HomeActivity.getBinding(activity).viewGroup.layoutParams = params
    }
}
