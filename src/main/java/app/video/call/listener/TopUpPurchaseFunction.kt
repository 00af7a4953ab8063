/*
 * Starts a billing purchase for the chosen diamond package from the call screen.
 */
package app.video.call.listener

import app.ui.topup.TopUpDialog
import billing.BillingManager
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

/**
 * Both fields are public so PurchaseCallback can close the dialog and drive the activity's loading
 * state.
 */
internal class TopUpPurchaseFunction(
    val dialog: TopUpDialog,
    val activity: VideoCallActivity
) : Function1<TopUpDiamondModel, Unit> {

    override fun invoke(diamondModel: TopUpDiamondModel) {
        BillingManager.getInstance().purchase(
            activity,
            diamondModel.productId,
            diamondModel.diamonds,
            diamondModel.price,
            PurchaseCallback(this)
        )
    }

}
