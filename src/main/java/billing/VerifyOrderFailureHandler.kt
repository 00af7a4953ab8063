/*
 * Turns any ApiException from order verification into result code 3 for handlePurchaseResult,
 * passing along the stored order details and callback. The exception itself is never read.
 */
package billing

import app.api.ApiException

internal class VerifyOrderFailureHandler(
    private val viewModel: GPViewModel,
    private val orderId: String,
    private val productId: String,
    private val purchaseToken: String,
    private val accountId: String,
    private val callback: PaymentListener
) : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) {
        viewModel.handlePurchaseResult(
            orderId, productId, purchaseToken, accountId, callback, 3
        )
    }
}
