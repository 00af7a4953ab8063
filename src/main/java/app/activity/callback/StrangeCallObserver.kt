/*
 * Consumes countdown ticks on the profile screen. When a tick equals the activity's countdown
 * value, it opens the strange-calls screen for the viewed user. It calls cancelCountdown early
 * when the profile is the current user's own or the balance is above 200 diamonds.
 */
package app.activity.callback

import android.content.Intent
import com.almefen.chat.wowed.android.chat.model.AnchorRoomInfo
import com.almefen.chat.wowed.android.home.view.activity.StrangeCallsActivity
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class StrangeCallObserver(private val activity: UserIndexActivity) : io.reactivex.functions.Consumer<Long> {

    override fun accept(t: Long?) {
        activity.userModel?.let {
            // mUserModel must be loaded whenever userModel is set, because of the !! assertion.
            if (it.userId == activity.viewModel.mUserModel!!.userId) {
                activity.cancelCountdown()
            }
        }
        if ((activity.viewModel.mUserModel?.diamonds?:0L) > 200) {
            activity.cancelCountdown()
        }
        if (t == activity.countdown) {
            activity.userModel?.let {
                // Only profile fields come from the user model; every other argument is a fixed
                // zero or empty value.
                val info = AnchorRoomInfo(
                    0, it.userId, it.countryCode, it.countryName, it.avatar, it.nickname, it.gender,
                    it.birthday, it.age, 0, it.level.toString(), "", 0, "0", "", 0, it.cover
                )
                val intent = Intent(activity, StrangeCallsActivity::class.java)
                intent.putExtra("anchorInfo", info)
                activity.startActivityForResult(intent, 2457)
            }
            // After the launch, the countdown is cancelled and reset to 300 for a later run.
            activity.cancelCountdown()
            activity.countdown = 300
        }
    }
}
