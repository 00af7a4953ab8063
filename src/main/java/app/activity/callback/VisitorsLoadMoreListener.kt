package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.VisitorsActivity
import com.almefen.chat.wowed.android.mine.viewmodel.VisitorViewModel
import e.s.a.b.b.b.f
import e.s.a.b.b.d.e_2

class VisitorsLoadMoreListener(private val activity: VisitorsActivity): e_2 {
    /**
     * This listener leaves page unchanged; the request uses its current value.
     */
    override fun l(it: f) {
        (activity.mViewModel as VisitorViewModel).getVisitorList(activity.page)
    }
}
