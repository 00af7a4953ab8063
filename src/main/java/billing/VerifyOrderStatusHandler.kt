/*
 * Reads the integer "status" from a verification response and forwards it to handlePurchaseResult
 * with the stored order details and callback.
 */
package billing

import com.google.gson.JsonElement
import com.google.gson.JsonNull

 internal class VerifyOrderStatusHandler(
    private val viewModel: GPViewModel,
    private val orderId: String,
    private val productId: String,
    private val purchaseToken: String,
     private val accountId: String,
     private val callback: PaymentListener
) : (JsonElement) -> Unit {
    override fun invoke(element: JsonElement) {
        // asJsonObject throws if the response is not a JSON object, so an array or primitive never
        // reaches either branch.
        val status = element.asJsonObject.get("status")
         // A missing or JSON null status falls back to result code 3, the same code
         // VerifyOrderFailureHandler reports.
         if (status != null && status !is JsonNull) {
            // asInt throws on a status that is not numeric.
            viewModel.handlePurchaseResult(orderId,
                productId,
                purchaseToken,
                accountId,
                callback, status.asInt)
        } else {
             viewModel.handlePurchaseResult(orderId,
                productId,
                purchaseToken,
                accountId,
                callback, 3)
        }
    }
}
