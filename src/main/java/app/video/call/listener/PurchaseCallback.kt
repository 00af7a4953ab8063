/*
 * Payment listener for a top-up purchase started from the call screen. It shows and hides the
 * activity's loading dialog as the billing flow moves through its stages, and sends Adjust events
 * when a purchase starts and when it succeeds.
 */
package app.video.call.listener

import app.analytics.PaymentSource
import billing.PaymentListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

internal class PurchaseCallback(private val host: TopUpPurchaseFunction) : PaymentListener {

    override fun onQueryStart() {
        // The loading dialog stays up from the query until a product is chosen.
        host.activity.showLoadingDialog()
    }

    override fun onProductSelected(productId: String) {
        host.activity.dismissLoading()
    }

    override fun onPurchaseStart() {
        Adjust.trackEvent(AdjustEvent("YOUR_PURCHASE_START_EVENT_TOKEN"))
        host.activity.showLoadingDialog()
    }

    override fun onPaymentSuccess(originalJson: String, productId: String, token: String, transactionId: String) {
        // Only a successful payment closes the top-up dialog; failures only hide the loading
        // indicator.
        host.dialog.dismiss()
        Adjust.trackEvent(AdjustEvent("YOUR_PURCHASE_SUCCESS_EVENT_TOKEN"))
        host.activity.dismissLoading()
    }

    override fun onPaymentFailed(reason: String?) {
        host.activity.dismissLoading()
    }

    override fun onOrderQueryFailed() {
        host.activity.dismissLoading()
    }

    override fun onPaymentFinished() {
        host.activity.dismissLoading()
        // The source is set before checkGarteVia runs.
        PaymentSource.source = "dialog"

        host.activity.checkGarteVia()
    }

}
