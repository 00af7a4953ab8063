/*
 * Opens the profile screen of the supporter tapped in the supporters list, using that
 * FriendModel's user id.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.view.activity.SupportersActivity
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class SupporterClickAction(private val activity: SupportersActivity) : Function1<FriendModel, Unit> {

    override fun invoke(model: FriendModel) {
        UserIndexActivity.start(activity, model.userId)
    }
}
