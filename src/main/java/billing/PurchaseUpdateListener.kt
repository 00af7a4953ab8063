/*
 * Receives purchase updates from the billing client and routes each purchase by state.
 * Already-acknowledged purchases go straight to receipt reporting. Unacknowledged subscriptions
 * are acknowledged, and other unacknowledged purchases are consumed. The PurchaseAckListener or
 * ConsumeListener then reports the receipt once Play confirms. Cancel, already-owned and other
 * failures notify the helper's payment listener, and some are also logged to Analytics.
 */
package billing

import com.blankj.utilcode.util.LogUtils
import android.util.Log
import app.analytics.Analytics
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.blankj.utilcode.util.ToastUtils

class PurchaseUpdateListener(private val helper: BillingManager) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            0 -> {
                // A success result with a null or empty list does nothing at all, and the payment
                // listener is not called.
                if (!purchases.isNullOrEmpty()) {
                    purchases.forEach {
                        Log.e("GPHelper", "购买成功,准备消费: ${com.blankj.utilcode.util.GsonUtils.toJson(it)}")
                        val isAck = it.isAcknowledged
                        // An acknowledged purchase needs no further call, so its receipt is
                        // reported immediately.
                        if (isAck) {
                            BillingManager.viewModel.reportReceipt(it.sku, it.purchaseToken, it.orderId, helper.paymentListener)
                        } else {
                            // The SKU must already be in skuDetailsMap; otherwise the non-null
                            // assertion throws.
                            if (BillingClient.SkuType.SUBS == BillingManager.viewModel.skuDetailsMap[it.sku]!!.type) {
                                // If billingClient is null, this safe call skips the request, and
                                // no listener, toast or receipt follows.
                                helper.billingClient?.acknowledgePurchase(
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(it.purchaseToken).build(),
                                    PurchaseAckListener(helper, it)
                                )
                            } else {
                                // Consuming, as opposed to acknowledging, lets a one-time product
                                // be bought again.
                                helper.billingClient?.consumeAsync(
                                    ConsumeParams.newBuilder().setPurchaseToken(it.purchaseToken).build(),
                                    ConsumeListener(helper, it)
                                )
                            }
                        }

                    }
                }
            }
            //购买取消
            1 -> {
                Log.e("GPHelper", "取消付款: ${billingResult.debugMessage}")
                helper.paymentListener?.onPaymentCancelled()
                Analytics.logEvent("iap_event", "action", "cancel_purchase")
            }

            //该商品已经被拥有了
            7 -> {
                Analytics.logEvent("iap_event", "action", "purchase_failure")
                Analytics.logEvent("iap_event", "failure_reason", billingResult.debugMessage)
                helper.paymentListener?.onPaymentFailed(billingResult.debugMessage)
                ToastUtils.showShort("The current product has been purchased")
            }
            else -> {
                LogUtils.d(billingResult.debugMessage)
                ToastUtils.showShort(billingResult.debugMessage)
                helper.paymentListener?.onPaymentFailed(billingResult.debugMessage)
            }
        }
    }
}
