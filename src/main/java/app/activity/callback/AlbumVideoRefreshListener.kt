/*
 * Restarts the album-video list from its first page on pull-to-refresh.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AlbumVideoRefreshListener(private val activity: AlbumVideoActivity): OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        // Reset before the request, so the fetch asks for page 1 and not the next unloaded page.
        activity.page = 1
        AlbumVideoActivity.getViewModel(activity).getAlbumVideoList(activity.userId, activity.page)
    }
}
