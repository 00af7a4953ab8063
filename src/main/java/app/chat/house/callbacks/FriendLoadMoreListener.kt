/*
 * Asks the view model for more friends when the refresh layout loads more, using the activity's
 * current pageNo.
 */
package app.chat.house.callbacks

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.almefen.chat.wowed.android.chat.view.activity.FriendsSelectorActivity

class FriendLoadMoreListener(
    private val activity: FriendsSelectorActivity
) : OnLoadMoreListener {

    override fun onLoadMore(it: RefreshLayout) {
        // pageNo is read here but not advanced.
        activity.mViewModel.getFriendList(activity.pageNo)
    }
}
