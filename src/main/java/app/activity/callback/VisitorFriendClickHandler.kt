/*
 * Opens the profile page of the visitor whose row was tapped. The row position is not used.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.mine.view.activity.VisitorsActivity

class VisitorFriendClickHandler(private val activity: VisitorsActivity): (Int, FriendModel) -> Unit {
    override fun invoke(position: Int, model: FriendModel) {
        UserIndexActivity.start(activity, model.userId)
    }
}
