/*
 * Passes the album video id it is called with to the activity view model's unlockAlbumVideo.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity

class AlbumVideoUnlockAction(private val activity: AlbumVideoActivity) : Function1<Int, Unit> {
    override fun invoke(id: Int) {
        activity.viewModel.unlockAlbumVideo(id)
    }
}
