/*
 * Drives the purchasing activity's loading dialog through the billing flow: loading shows when an
 * order query or a purchase starts and hides on each later outcome. Purchase start and success are
 * also reported as Adjust events, and success dismisses the top-up dialog.
 */
package app.activity.callback

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.analytics.PaymentSource
import billing.PaymentListener

class TopUpPaymentCallback(private val owner: TopUpPurchaseFunction) : PaymentListener {
    override fun onQueryStart() {
        owner.activity.showLoadingDialog()
    }

    override fun onOrderQueryFailed() {
        owner.activity.dismissLoading()
    }

    override fun onPurchaseStart() {
        Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_PURCHASE_START_TOKEN"))
        owner.activity.showLoadingDialog()
    }

    override fun onProductSelected(productId: String) {
        owner.activity.dismissLoading()
    }

    override fun onPaymentSuccess(
        orderId: String,
        productId: String,
        token: String,
        transactionId: String
    ) {
        Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_PURCHASE_SUCCESS_TOKEN"))
        owner.activity.dismissLoading()
        owner.fragment.dismiss()
    }

    override fun onPaymentFailed(billingResult: String?) {
        owner.activity.dismissLoading()
    }

    override fun onPaymentFinished() {
        // Sets the payment source to dialog before checkGarteVia runs on the activity.
        PaymentSource.source = "dialog"
        owner.activity.dismissLoading()
        owner.activity.checkGarteVia()
    }

}
