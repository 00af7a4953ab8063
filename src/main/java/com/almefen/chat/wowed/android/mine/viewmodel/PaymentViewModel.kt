/*
 * Runs a diamond purchase end to end: make sure the server has an order number for the product,
 * launch the Play purchase, send the receipt for verification, then poll the order status until it
 * settles. Pending order numbers are kept per product in GooglePlayBilling.pendingOrderIds and
 * dropped once verification answers. Outcomes go to mLivePayment and to the OnCheckedListener that
 * verifyPayment stores for the polling steps.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.analytics.AdjustTracker
import app.analytics.Analytics
import app.api.ApiException
import billing.GooglePlayBilling
import app.common.SvgaLoader
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

open class PaymentViewModel : BaseViewModel() {

    /**
     * Holds the listener last passed to verifyPayment. verifyOrderState and retryVerifyOrderState
     * read it later, so a newer verifyPayment call replaces the listener an earlier poll would
     * report to.
     */
    private var onCheckedListener: OnCheckedListener? = null
    /**
     * The first item is an order number, a product id or the literal "0", depending on which path
     * posted it. The second item is true only after the server reports status 2.
     */
    var mLivePayment: MutableLiveData<Pair<String?, Boolean>> = MutableLiveData()
    fun setOnCheckedListener(listener: OnCheckedListener?) {
        onCheckedListener = listener
    }

    fun getOnCheckedListener(): OnCheckedListener? = onCheckedListener

    fun startPayment(
        activity: Activity,
        productId: String,
        diamondsNum: Int,
        googleRevenue: Double,
        listener: OnCheckedListener? = null
    ) {
        val paymentListener = object : GooglePlayBilling.PaymentListener {
            fun onPaymentSuccess(
                orderId: String?,
                productId: String,
                token: String,
                transactionId: String
            ) {
                verifyPayment(orderId, productId, token, transactionId, listener)
                AdjustTracker.purchaseDiamondProduct(
                    productId,
                    googleRevenue
                )
                Analytics.logEvent(
                    "iap_event",
                    "action",
                    "purchase_success"
                )

                Analytics.logEvent(
                    "iap_conversion_event",
                    "action",
                    "purchase_success",
                    null,
                    true
                )
                Analytics.logEvent(
                    "iap_conversion_event",
                    "price",
                    googleRevenue.toString()
                )
            }

            override fun onPaymentFailed(message: String) {
                mLivePayment.postValue(Pair("0", false))

                Analytics.logEvent(
                    "iap_event",
                    "action",
                    "purchase_failure"
                )
                Analytics.logEvent(
                    "iap_event",
                    "failure_reason",
                    message
                )

            }

            fun onPaymentCancel() {
                mLivePayment.postValue(Pair("0", false))
                Analytics.logEvent(
                    "iap_event",
                    "action",
                    "cancel_purchase"
                )
            }
        }
        // Without a pending order number a new order is requested first
        if (GooglePlayBilling.pendingOrderIds[productId].isNullOrEmpty()) {
            // With no stored order number for this product, getOrderId creates one on the server
            // and launches the purchase itself once it arrives.
            getOrderId(activity, productId, diamondsNum, googleRevenue, paymentListener)
        } else {
            // Reuses the order number left by an earlier attempt for the same product that has not
            // yet been verified.
            GooglePlayBilling.launchPurchase(activity, productId, paymentListener)
        }
        // These are logged on every tap, whichever branch ran, and they do not wait for the
        // purchase result.
        AdjustTracker.consumeDiamondProduct(productId)
        Analytics.logEvent("iap_event", "action", "click_purchase")
        Analytics.logEvent("iap_event", "click_item", productId)
    }


    private fun getOrderId(
        activity: Activity,
        productId: String,
        diamondsNum: Int,
        googleRevenue: Double,
        paymentListener: GooglePlayBilling.PaymentListener
    ) {
        val params = JsonObject().apply {
            addProperty("productId", productId)
            addProperty("diamondsNum", diamondsNum)
            addProperty("price", googleRevenue)
        }

        enqueue(
            mRetrofitApi.createDiamondRechargeOrder(params),
            { jsonObject ->
                val orderId = jsonObject.asJsonObject.get("orderNo")
                // A missing or JSON-null orderNo ends the flow here: the purchase is never
                // launched and observers get the product id with false.
                if (orderId == null || orderId is JsonNull) {
                    mLivePayment.postValue(Pair(productId, false))
                    return@enqueue
                }
                GooglePlayBilling.pendingOrderIds[productId] = orderId.asString
                GooglePlayBilling.launchPurchase(activity, productId, paymentListener)
            },
            { e: ApiException ->
                e.message?.let { SvgaLoader.showToast(it) }
                mLivePayment.postValue(Pair(productId, false))
            }
        )
    }

    /**
     * Sends the order number, product id, purchase token (as receipt) and transaction id for
     * server-side checking. On success it hands off to status polling; on failure it reports at
     * once. Either way the pending order for the product is dropped.
     */
    fun verifyPayment(
        orderId: String?,
        productId: String,
        token: String,
        transactionId: String,
        listener: OnCheckedListener? = null
    ) {
        // Overwrites the shared listener even with null, which silences checkedSuccess in
        // retryVerifyOrderState.
        onCheckedListener = listener
        val params = JsonObject().apply {
            addProperty("orderNo", orderId)
            addProperty("productId", productId)
            addProperty("receipt", token)
            addProperty("transactionId", transactionId)
        }
        listener?.startCheckBilling()
        enqueue(
            mRetrofitApi.verifyPayment(params),
            { jsonObject ->
                //充值完成后再去查询用户状态
                verifyOrderState(orderId)
                // Removed without waiting for the polled status, so a later startPayment for this
                // product requests a new order.
                GooglePlayBilling.removePendingOrder(productId)
            },
            { error: ApiException ->
                listener?.checkedFail()
                error.message?.let { SvgaLoader.showToast(it) }
                mLivePayment.postValue(Pair(orderId, false))
                GooglePlayBilling.removePendingOrder(productId)
            }
        )

    }

    private fun verifyOrderState(orderId: String?) {
        //2		成功,3	失败,1 校验中
        val params = JsonObject().apply {
            addProperty("orderNo", orderId)
        }
        enqueue(
            mRetrofitApi.paymentSuccessful(params),
            { jsonObject ->
                val state = jsonObject.asJsonObject.get("status")
                // A missing status is treated as failure (3) rather than polled again.
                if (state == null || state is JsonNull) {
                    retryVerifyOrderState(orderId, 3)
                    return@enqueue
                } else {
                    retryVerifyOrderState(orderId, state.asInt)
                }

            },
            { error: ApiException ->
                getOnCheckedListener()?.checkedFail()
                retryVerifyOrderState(orderId, 3)
            }
        )

    }

    /**
     * Polls again only for status 1. Every other value ends the flow with one post to mLivePayment
     * and one toast.
     */
    private fun retryVerifyOrderState(orderId: String?, state: Int) {
        when (state) {
            1 -> {
                viewModelScope.launch {
                    // Polls once per second while the status stays 1, with no cap on attempts. The
                    // coroutine ends if viewModelScope is cancelled when the ViewModel is cleared.
                    delay(1000)
                    verifyOrderState(orderId)
                }
            }
            2 -> {
                getUserInfo()
                onCheckedListener?.checkedSuccess()
                mLivePayment.postValue(Pair(orderId, true))
                ToastUtils.showShort(R.string.purchase_success)
            }
            3 -> {
                mLivePayment.postValue(Pair(orderId, false))
                ToastUtils.showShort(R.string.purchase_failed)
            }
            else -> {
                // Any other status code, for example 0 or 4, is reported as a failure with the
                // purchase_error toast.
                mLivePayment.postValue(Pair(orderId, false))
                ToastUtils.showShort(R.string.purchase_error)
            }
        }
    }

    /**
     * Verification progress callbacks: startCheckBilling before the verify request, checkedSuccess
     * on status 2, and checkedFail when the verify or status request fails.
     */
    interface OnCheckedListener {
        fun startCheckBilling()

        fun checkedSuccess()

        fun checkedFail()
    }
}
