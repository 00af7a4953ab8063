/*
 * On pull-to-refresh, resets the activity's page counter to 1 and requests that page from the view
 * model, so VisitorPageObserver handles the reply as a fresh first page.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.VisitorsActivity

class VisitorRefreshListener(private val activity: VisitorsActivity) : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        activity.page = 1
        activity.viewModel.getVisitorList(activity.page)
    }
}
