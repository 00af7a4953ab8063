/*
 * Loads the next page of the album-video list when the refresh layout asks for more, passing the
 * activity's user id and current page.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class AlbumVideoLoadMoreListener(private val activity: AlbumVideoActivity): OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        AlbumVideoActivity.getViewModel(activity).getAlbumVideoList(activity.userId, activity.page)
    }
}
