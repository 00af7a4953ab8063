/*
 * Switches the store pager to the clicked position; the clicked view itself is not used.
 */
package app.activity.callback

import android.view.View
import com.almefen.chat.wowed.android.mine.view.activity.StoreActivity

class StorePageSelectFunction(private val owner: StoreActivity) : (View, Int) -> Unit {
    override fun invoke(p1: View, p2: Int) {
        owner.mBinding.pager.setCurrentItem(p2)
    }
}
