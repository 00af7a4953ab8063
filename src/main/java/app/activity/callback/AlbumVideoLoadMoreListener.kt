package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity
import e.s.a.b.b.b.f
import e.s.a.b.b.d.e_2

class AlbumVideoLoadMoreListener(private val activity: AlbumVideoActivity): e_2 {
    override fun l(it: f) {
        // Unlike refresh, page is not reset; the current page is requested.
        AlbumVideoActivity.getViewModel(activity).getAlbumVideoList(activity.userId, activity.page)
    }
}
