/*
 * Function called with an album video id that asks the profile screen's view model to unlock that
 * video.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class UserIndexUnlockAlbumAction(private val userIndexActivity: UserIndexActivity) : (Int) -> Unit {

    override fun invoke(id: Int) {
        userIndexActivity.viewModel.unlockAlbumVideo(id)
    }
}
