/*
 * Calls 1000L.delayCoroutine() and then re-submits the same order, product, token, account and
 * callback to viewModel.verifyOrder. execute must be called from a coroutine.
 */
package billing

import app.util2.delayCoroutine
import app.video.call.listener.PurchaseCallback

internal class RetryVerifyOrderJob(
    private val viewModel: GPViewModel,
    private val orderId: String,
    private val productId: String,
    private val purchaseToken: String,
    private val accountId: String,
    private val callback: PurchaseCallback
)  {
    suspend fun execute(){
        1000L.delayCoroutine()
        viewModel.verifyOrder(orderId,productId,purchaseToken,accountId,callback)
    }

}
