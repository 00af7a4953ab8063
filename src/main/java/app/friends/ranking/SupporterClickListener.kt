/*
 * Opens the user profile screen for the captured friend's userId on tap, starting it from the
 * tapped view's own context.
 */
package app.friends.ranking

import android.view.View

import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class SupporterClickListener(private val model: FriendModel) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        UserIndexActivity.start(context, model.userId)
    }
}
