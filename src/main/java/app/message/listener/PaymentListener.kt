/*
 * Bridges billing callbacks to the message activity reached through the TopUpProductHandler host.
 * The loading dialog is shown while products are queried and while a purchase runs. It is
 * dismissed on selection, success, failure, a failed order query and finish. Purchase start and
 * success are also reported as Adjust events.
 */
package app.message.listener

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.analytics.PaymentSource
import billing.PaymentListener as PaymentCallback

class PaymentListener(private val host: TopUpProductHandler) : PaymentCallback {
    override fun onQueryStart() {
        host.activity.showLoadingDialog()
    }

    override fun onProductSelected(productId: String) {
        host.activity.dismissLoading()
    }

    override fun onPurchaseStart() {
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_PURCHASE_START"))
        host.activity.showLoadingDialog()
    }

    override fun onPaymentSuccess(sku: String, productId: String, token: String, transactionId: String) {
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_PURCHASE_SUCCESS"))
        host.activity.dismissLoading()
        // After a successful payment the user info is fetched again, so the screen reloads the
        // user's data.
        host.activity.viewModel.getUserInfo()
    }

    override fun onPaymentFailed(message: String?) {
        host.activity.dismissLoading()
    }

    override fun onOrderQueryFailed() {
        host.activity.dismissLoading()
    }

    override fun onPaymentFinished() {
        // The source is set to "dialog" on every finish, before checkGarteVia runs.
        PaymentSource.source = "dialog"
        host.activity.dismissLoading()
        host.activity.checkGarteVia()
    }
}
