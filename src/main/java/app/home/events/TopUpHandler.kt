/*
 * Starts a billing purchase for the chosen top-up model, passing its product id, diamonds and
 * price. The result events go to a TopUpPaymentCallback, which reaches this handler's activity
 * through its public field.
 */
package app.home.events

import billing.BillingManager
import com.almefen.chat.wowed.android.home.view.activity.StrangeCallsActivity
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel

class TopUpHandler(
    val activity: StrangeCallsActivity
) : (TopUpDiamondModel) -> Unit {

    override fun invoke(topUpModel: TopUpDiamondModel) {
        BillingManager.getInstance().also {
            it.purchase(
                activity,
                topUpModel.productId,
                topUpModel.diamonds,
                topUpModel.price,
                TopUpPaymentCallback(this)
            )
        }
    }
}
