package app.chat.home

import billing.PaymentListener

/**
 * A purchase listener that only runs onDone once the purchase has ended, whether paid, failed or
 * its order could not be made.
 */
class PaymentFinishListener(private val onDone: () -> Unit) : PaymentListener {
    override fun onPurchaseStart() {}
    override fun onProductSelected(productId: String) {}
    override fun onPaymentSuccess(productId: String, purchaseToken: String, statementId: String, receipt: String) {}
    override fun onQueryStart() {}
    override fun onOrderQueryFailed() = onDone()
    override fun onPaymentFailed(message: String?) = onDone()
    override fun onPaymentFinished() = onDone()
}
