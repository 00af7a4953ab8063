/*
 * Runs when recharge is chosen in the balance tip dialog. It opens the top-up screen for the
 * stored type, then finishes the call activity if the call balance is still flagged as
 * insufficient.
 */
package app.video.call.listener

import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

internal class RechargeAction(private val owner: BalanceDialogObserver, private val topUpType: TopUpType) : () -> Unit {
    override fun invoke() {
        owner.activity.run {
            TopUpActivity.start(this, topUpType)
            if (this.viewModel.callLiveBalanceInsufficient) {
                finish()
            }
        }
    }
}
