package app.home.events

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
        val params = HomeActivity.getBinding(activity).viewGroup.layoutParams as ConstraintLayout.LayoutParams
        // The bottom margin is the floating container's current height plus x2.x.s.v(112f);
        // reassigning layoutParams below applies it.
        params.setMargins(0, 0, 0, HomeActivity.getBinding(activity).mainLayout.height +
            x2.x.s.v(112f))
        HomeActivity.getBinding(activity).viewGroup.layoutParams = params
    }
}
