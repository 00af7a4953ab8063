/*
 * Starts a video call with the first discover room if the user's diamonds cover its price, and
 * otherwise asks the P2P fragment for a top-up dialog.
 */
package app.chat.home

import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

class VideoCallAction(
    private val fragment: DiscoverFragment
) : () -> Unit {

    override fun invoke() {
        fragment.apply {
            viewModel.mUserModel?.let { userModel ->
                val firstRoom = try {
                    getFirstRoom()
                } catch (e: Exception) {
                    null
                }
                // A missing or non-numeric price costs 0, so "abc" lets any balance call.
                val needCost = firstRoom?.price?.toIntOrNull() ?: 0
                if (firstRoom != null) {
                    if (userModel.diamonds < needCost) {
                        p2PFragment.showTopUpDialog(1)
                    } else {
                        VideoCallActivity.startFromFragment(this, firstRoom.userId)
                    }
                }
            }
        }

    }
}
