/*
 * Turns a click into a confirmation prompt: it sets the tips text and cancel and confirm buttons
 * on the activity's shared presenter, then shows it.
 */
package app.message.listener

import android.view.View
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.message.view.activity.FriendsApplyActivity
import com.almefen.chat.wowed.android.message.viewmodel.FriendsApplyViewModel
import app.dialog.ConfirmDismissAction

class ClearAllClickListener(private val activity: FriendsApplyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter.apply {
            tips = activity.getString(R.string.all_clear_confirm)
            setNegative(activity.getString(R.string.cancel), ConfirmDismissAction(this))
            // Only the confirm action starts work: it shows the loading dialog first, then asks
            // the view model to clear all applies.
            setPositive(activity.getString(R.string.confirm)) {
                activity.showLoadingDialog()
                (activity.viewModel as FriendsApplyViewModel).clearAllApply()
            }
            show()
        }
    }
}
