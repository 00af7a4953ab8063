/*
 * Handles the acknowledgement result for one subscription purchase, mirroring ConsumeListener's
 * three outcomes. On success it reports the receipt through the shared view model. A cancel
 * result, or any other result, shows a toast and calls the helper's payment listener, if one is
 * set. Because this callback receives no token, every log line uses the stored purchase's token
 * instead.
 */
package billing

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.ToastUtils

class PurchaseAckListener(
    private val helper: BillingManager,
    private val purchase: Purchase
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Log.e(
            "GPHelper",
            "支付返回Code==" + billingResult.responseCode +
                    ",debugInfo: " + billingResult.debugMessage + ",token: " + purchase.purchaseToken
        )
        // 0 is OK and 1 is USER_CANCELED in the billing library; any other code is treated as a
        // failed acknowledgement.
        when (billingResult.responseCode) {
            0 -> BillingManager.viewModel.reportReceipt(
                purchase.sku,
                purchase.purchaseToken,
                purchase.orderId,
                helper.paymentListener
            )

            1 -> {
                Log.e("GPHelper", "取消付款: ${purchase.purchaseToken}")
                ToastUtils.showShort("The payment has been successfully cancelled")
                helper.paymentListener?.onPaymentCancelled()
            }

            else -> {
                Log.e("GPHelper", "验证付款失败: ${purchase.purchaseToken}")
                ToastUtils.showShort("Payment failed, please try again later")
                helper.paymentListener?.onPaymentFailed(billingResult.debugMessage)
            }
        }
    }
}
