/*
 * Renders a newly loaded apply list: after loading is hidden, an empty list shows the empty view,
 * and any other list replaces the adapter's rows.
 */
package app.message.listener

import android.view.View
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.message.model.FriendsApplyModel
import com.almefen.chat.wowed.android.message.view.activity.FriendsApplyActivity

class FriendsApplyListObserver<T>(private val activity: FriendsApplyActivity) : Observer<List<FriendsApplyModel>> {
    override fun onChanged(value: List<FriendsApplyModel>) {
        activity.dismissLoading()
        if (value.isNullOrEmpty()) {
            activity.showEmptyView()
        } else {
            // The footer is hidden and the refresh layout shown before the rows are redrawn.
            activity.mBinding.footer.visibility = View.GONE
            activity.mBinding.emptyView.visibility = View.VISIBLE
            activity.mBinding.refreshLayout.visibility = View.VISIBLE
            activity.mAdapter.apply {
                // Items are cleared before adding, so each emission replaces the list rather than
                // appending to it.
                items.clear()
                items.addAll(value)
                notifyDataSetChanged()
            }
        }
    }
}
