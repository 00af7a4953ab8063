/*
 * Runnable that selects the friends-screen tab matching its friend type's ordinal, passing 0L as
 * the third argument. Ordinals 0 to 2 map to tabs 0 to 2, and any other ordinal does nothing.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.FriendsActivity

class FriendsTypeRunnable(private val friendsActivity: FriendsActivity) : Runnable {

    override fun run() {
        when (friendsActivity.friendType.ordinal) {
            0 -> FriendsActivity.selectTab(friendsActivity, 0, 0L)
            1 -> FriendsActivity.selectTab(friendsActivity, 1, 0L)
            2 -> FriendsActivity.selectTab(friendsActivity, 2, 0L)
        }
    }
}
