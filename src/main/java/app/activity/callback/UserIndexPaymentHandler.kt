/*
 * Handles a tap on a paid album item on a user's profile.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.model.AlbumVideoModel
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class UserIndexPaymentHandler(private val activity: UserIndexActivity, private val isShowPre: Boolean) : (Int, AlbumVideoModel) -> Unit {
    override fun invoke(idx: Int, item: AlbumVideoModel) {
        // If previews are on for the whole list or for this item, the item is unlocked at once.
        // Otherwise the more dialog, if it exists, is filled from the item and shown.
        if (isShowPre || item.showPre) {
            activity.viewModel.unlockAlbumVideo(item.id)
        } else {
            activity.mMoreDialog?.run {
                selectedValue = item.id
                mediaType = item.useType
                maxSeconds = item.needDiamonds
                show()
            }
        }
    }
}
