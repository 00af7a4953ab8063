/*
 * Handles a tap on a friend: in multi-select mode it refreshes the Next button's enabled state,
 * otherwise it opens the share dialog for just that friend.
 */
package app.chat.house.callbacks

import app.util2.singletonListOf
import com.almefen.chat.wowed.android.chat.view.activity.FriendsSelectorActivity
import com.almefen.chat.wowed.android.mine.model.FriendModel

class FriendSelectCallback(
    private val activity: FriendsSelectorActivity
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        val friend = item as FriendModel

        if (activity.adapter.selectable) {
            // Next is enabled only while at least one friend is selected; this branch does not use
            // the tapped friend.
            activity.mBinding.tvNext.isEnabled = activity.adapter.selectedFriends.size > 0
        } else {
            activity.showShareDialog(friend.singletonListOf())
        }
    }
}
