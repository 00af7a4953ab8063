/*
 * Asks the view model to put the user on the mic seat named by the given text.
 */
package app.chat.house.callbacks

import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import app.util2.toIntOrDefault

class UpMicAction(
    val activity: ChatHouseActivity,
    val micSeatText: String
) : () -> Unit {

    override fun invoke() {
        val user = activity.viewModel.mUserModel
        // A null user makes this comparison true, so users who are missing or not in state 0 only
        // see the toast.
        if (user?.userState != 0) {
            ToastUtils.showShort(activity.getString(R.string.you_cant_up_mic))
            return
        }
        activity.viewModel.upMic(micSeatText.toIntOrDefault(0))
    }
}
