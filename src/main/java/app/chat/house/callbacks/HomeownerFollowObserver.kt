/*
 * Opens the homeowner's menu dialog when the observed user id equals the room id, logging an
 * analytics event first. The dialog's follow and user select callbacks are FollowLambda and
 * UserSelectLambda, both bound to this observer.
 */
package app.chat.house.callbacks

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.analytics.Analytics
import app.chat.room.ui.ChatHouseMenuDialog
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class HomeownerFollowObserver(val activity: ChatHouseActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null id, or any id other than the room id, returns before anything is logged.
        val userId = value as String?
        if (userId == null || !TextUtils.equals(userId, ChatHouseActivity.getRoomId(activity))) {
            return
        }
        Analytics.logEvent("chatroom_event", "follow_homeowner", "show_follow_page")
        val visitor =
            ChatHouseActivity.getViewModel(activity).findVisitorById(userId)
        // If the view model finds no visitor with that id, the event is still logged but no dialog
        // appears.
        if (visitor != null) {
            val dialog = ChatHouseMenuDialog(activity)
            dialog.onFollow = FollowLambda(this@HomeownerFollowObserver)
            dialog.onUserSelect = UserSelectLambda(this@HomeownerFollowObserver)
            dialog.showVisitor(visitor, activity.sessionActive)
        }
    }
}
