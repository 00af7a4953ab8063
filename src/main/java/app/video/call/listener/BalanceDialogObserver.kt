/*
 * Shows a tip dialog each time a top-up type is posted, offering cancel and recharge. Recharging
 * opens the top-up screen for that type. Both recharging and dismissing the dialog finish the call
 * activity while the view model reports an insufficient call balance.
 */
package app.video.call.listener

import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import ui.dialog.tip.TipDialog
import androidx.lifecycle.Observer

internal class BalanceDialogObserver(
    val activity: VideoCallActivity
) : Observer<TopUpType> {
    override fun onChanged(t: TopUpType) {
        TipDialog(activity).apply {
            msg = activity.getString(R.string.tips_not_enough_diamonds)
            setOnDismissListener(BalanceDialogDismissListener(this@BalanceDialogObserver, t))
            setCancelButton(activity.getString(R.string.cancel))
            setSaveButton(activity.getString(R.string.recharge), RechargeAction(this@BalanceDialogObserver, t))
        }.show()
    }
}
