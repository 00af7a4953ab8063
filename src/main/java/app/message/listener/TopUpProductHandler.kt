/*
 * Starts a billing purchase of the chosen diamond product, passing its id, diamond count and price
 * with a PaymentListener that reaches this handler's public activity.
 */
package app.message.listener

import billing.BillingManager
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel

class TopUpProductHandler(val activity: MessageActivity) : (TopUpDiamondModel) -> Unit {
    override fun invoke(model: TopUpDiamondModel) {
        BillingManager.getInstance().purchase(activity,
                model.productId, model.diamonds, model.price,
                PaymentListener(this))
    }
}
