/*
 * Reacts to a clear result by hiding loading, emptying the adapter's items and showing the empty
 * view; the Boolean value itself is not read.
 */
package app.message.listener

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.message.view.activity.FriendsApplyActivity

class FriendsApplyClearObserver<T>(private val activity: FriendsApplyActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.dismissLoading()
        activity.mAdapter.apply {
            items.clear()
            notifyDataSetChanged()
        }
        activity.showEmptyView()
    }
}
