package billing

import e.k.c.q
import e.k.c.s

 internal class VerifyOrderStatusHandler(
    private val viewModel: GPViewModel,
    private val orderId: String,
    private val productId: String,
    private val purchaseToken: String,
     private val accountId: String,
     private val callback: PurchaseCallback
) : (q) -> Unit {
    override fun invoke(element: q) {
        val status = element.e().k("status")
         // A missing status, or one of type s, falls back to result code 3, the same code
         // VerifyOrderFailureHandler reports.
         if (status != null && status !is s) {
            viewModel.handlePurchaseResult(orderId,
                productId,
                purchaseToken,
                accountId,
                callback, status.a())
        } else {
             viewModel.handlePurchaseResult(orderId,
                productId,
                purchaseToken,
                accountId,
                callback, 3)
        }
    }
}
