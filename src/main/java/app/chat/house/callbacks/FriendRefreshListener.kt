/*
 * Restarts the friend list on pull-to-refresh by resetting the activity's page counter and then
 * loading that page.
 */
package app.chat.house.callbacks

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.almefen.chat.wowed.android.chat.view.activity.FriendsSelectorActivity

class FriendRefreshListener(
    private val activity: FriendsSelectorActivity
) : OnRefreshListener {

    override fun onRefresh(it: RefreshLayout) {
        // The reset must come first, because the next line passes the page number it reads to
        // getFriendList.
        activity.pageNo = 1
        activity.mViewModel.getFriendList(activity.pageNo)
    }
}
