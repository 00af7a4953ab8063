/*
 * Mirrors billing progress on the StrangeCallsActivity. A loading dialog is shown when the product
 * query starts and when the purchase starts. It is dismissed on product selection, query failure,
 * payment failure and when payment finishes.
 */
package app.home.events

import app.analytics.PaymentSource
import billing.PaymentListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

class TopUpPaymentCallback(
    private val owner: TopUpHandler
) : PaymentListener {

    override fun onQueryStart() {
        owner.activity.showLoadingDialog()
    }

    override fun onProductSelected(productId: String) {
        owner.activity.dismissLoading()
    }

    override fun onPurchaseStart() {
        Adjust.trackEvent(AdjustEvent("22il9p"))
        owner.activity.showLoadingDialog()
    }

    override fun onPaymentSuccess(
        orderId: String,
        productId: String,
        token: String,
        transactionId: String
    ) {
        // On success the activity returns result code 1 to its caller and closes; this method does
        // not dismiss the loading dialog itself.
        Adjust.trackEvent(AdjustEvent("qlniir"))
        owner.activity.setResult(1)
        owner.activity.finish()
    }

    override fun onOrderQueryFailed() {
        owner.activity.dismissLoading()
    }

    override fun onPaymentFinished() {
        owner.activity.dismissLoading()
        // Records "dialog" as the payment source before checkGarteVia runs.
        PaymentSource.paymentSource = "dialog"
        owner.activity.checkGarteVia()
    }

    override fun onPaymentFailed(reason: String?) {
        owner.activity.dismissLoading()
    }
}
