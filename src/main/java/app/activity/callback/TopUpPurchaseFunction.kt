/*
 * Starts a BillingManager purchase of the chosen diamond product with its product id, diamond
 * count and price, giving a TopUpPaymentCallback bound to this function so it can reach both the
 * dialog and the activity.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import billing.BillingManager
import app.ui.topup.TopUpDialog

class TopUpPurchaseFunction(
    val fragment: TopUpDialog,
    val activity: UserIndexActivity
) : (TopUpDiamondModel) -> Unit {
    override fun invoke(p1: TopUpDiamondModel) {
        BillingManager.getInstance().purchase(
            activity,
            p1.productId,
            p1.diamonds,
            p1.price,
            TopUpPaymentCallback(this)
        )
    }

}
