package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.VisitorsActivity

class VisitorRefreshListener(private val activity: VisitorsActivity) : e.s.a.b.b.d.g {
    override fun f(refreshLayout: e.s.a.b.b.b.f) {
        // Resetting to 1 makes VisitorPageObserver replace the list instead of appending.
        activity.page = 1
        activity.viewModel.getVisitorList(activity.page)
    }
}
