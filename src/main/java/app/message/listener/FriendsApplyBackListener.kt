/*
 * Forwards a click on the back control to the activity's own back handling.
 */
package app.message.listener

import android.view.View
import com.almefen.chat.wowed.android.message.view.activity.FriendsApplyActivity

class FriendsApplyBackListener(private val activity: FriendsApplyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
