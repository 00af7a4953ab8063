/*
 * Closes the video call screen when the balance tip dialog is dismissed, but only while the view
 * model still flags the call balance as insufficient.
 */
package app.video.call.listener

import android.content.DialogInterface
import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

internal class BalanceDialogDismissListener(
    private val owner: BalanceDialogObserver,
    type: TopUpType
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (owner.activity.viewModel.callLiveBalanceInsufficient) {
            owner.activity.finish()
        }
    }
}
