/*
 * Starts a video call to the viewed user when the current user's diamond balance covers that
 * user's chat price, and otherwise offers a top-up dialog. The dialog is created once and cached
 * on the activity, so its option and confirm callbacks are set only on first creation. It is shown
 * only when the goods list has loaded; otherwise a failure toast appears.
 */
package app.activity.callback

import com.blankj.utilcode.util.ToastUtils
import app.ui.topup.TopUpDialog
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

class CallPriceAction(private val activity: UserIndexActivity) : Function0<Unit> {

    override fun invoke() {
        // Without the current user's data there is no balance to compare, so the click does
        // nothing.
        if (activity.viewModel.mUserModel == null) return
        // A missing price or any exception while reading it counts as 0.
        val payment = try {
            activity.userModel?.chatPrice ?: 0
        } catch (e: Exception) {
            0
        }
        // Example: with a balance of 60, a price of 60 starts the call because the check is >=,
        // while a price of 61 leads to the top-up branch.
        activity.userModel?.let { userModel ->
            if ((activity.viewModel.mUserModel?.diamonds ?: 0L) >= payment) {
                VideoCallActivity.start(activity, userModel.userId)
            } else {
                if (activity.topUpDialog == null) {
                    activity.topUpDialog = TopUpDialog(activity).also { dialog ->
                        dialog.onOptionSelected = TopUpPurchaseFunction(dialog, activity)
                        dialog.onConfirm = TopUpLaunchFunction(dialog)
                    }
                }
                // The goods come from LiveData and may still be null or empty.
                val goods = activity.viewModel.mLiveGoodsList.value
                if (goods.isNullOrEmpty()) {
                    ToastUtils.showShort(R.string.failed)
                } else {
                    activity.topUpDialog?.let {
                        it.showWithData(activity.viewModel.mUserModel?.diamondsNumStr, goods)
                    }
                }
            }
        }
    }
}
