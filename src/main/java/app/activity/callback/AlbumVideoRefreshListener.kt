package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity
import e.s.a.b.b.b.f
import e.s.a.b.b.d.g

class AlbumVideoRefreshListener(private val activity: AlbumVideoActivity): g {
    override fun f(it: f) {
        // Reset to the first page before requesting, so a refresh reloads the list from the start.
        activity.page = 1
        AlbumVideoActivity.getViewModel(activity).getAlbumVideoList(activity.userId, activity.page)
    }
}
