/*
 * Invoked with a position and an apply item, it opens that applicant's user page by their userId;
 * the position is not used.
 */
package app.message.listener

import com.almefen.chat.wowed.android.message.model.FriendsApplyModel
import com.almefen.chat.wowed.android.message.view.activity.FriendsApplyActivity
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class FriendsApplyItemClickHandler(private val activity: FriendsApplyActivity) : (Int, FriendsApplyModel) -> Unit {
    override fun invoke(pos: Int, item: FriendsApplyModel) {
        UserIndexActivity.start(activity, item.userId)
    }
}
