/*
 * Item action for the blocked list that ignores the position and opens the profile screen for the
 * tapped friend's user id.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.view.activity.BlockedListActivity
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class BlockedListOpenUserAction(private val blockedListActivity: BlockedListActivity) : (Int, FriendModel) -> Unit {

    override fun invoke(position: Int, item: FriendModel) {
        UserIndexActivity.start(blockedListActivity, item.userId)
    }
}
