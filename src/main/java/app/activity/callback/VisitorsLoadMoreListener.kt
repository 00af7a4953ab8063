/*
 * Requests the next page of visitors when the refresh layout asks for more, using the activity's
 * current page value.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.VisitorsActivity
import com.almefen.chat.wowed.android.mine.viewmodel.VisitorViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class VisitorsLoadMoreListener(private val activity: VisitorsActivity): OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        (activity.mViewModel as VisitorViewModel).getVisitorList(activity.page)
    }
}
