/*
 * Drives a purchase against both the app server and Google Play. launchPurchase gets an order
 * number from the server, finds the product's SkuDetails and opens the store sheet. reportReceipt
 * later uploads the store receipt together with the remembered orderNo. verifyOrder then asks the
 * server for the order status, and handlePurchaseResult turns each status into analytics, toasts
 * and PaymentListener callbacks. Every server call goes through enqueue, which runs the Retrofit
 * call on the IO dispatcher and delivers the payload or an ApiException on the main thread.
 * orderNo and price are written by launchPurchase and read by the later steps, so those steps
 * assume a purchase was launched first.
 */
package billing

import android.app.Activity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.common.base.model.ResponseModel
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel
import app.analytics.Analytics
import app.analytics.AdjustTracker
import app.api.ApiException
import app.api.ApiService
import app.api.ExceptionHandler
import app.api.ServiceCreator
import app.util.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.await

class GPViewModel : AndroidViewModel(ChatApplication.getInstance()) {

    val skuList: MutableList<String> = arrayListOf()
    var productTitles = mutableMapOf<String, String>()
    /**
     * Keyed by product id. In launchPurchase, an empty map means no catalog is loaded, and a
     * missing key means that product cannot be bought.
     */
    val skuDetailsMap = mutableMapOf<String, SkuDetails>()
    /**
     * Assigned only just before the store sheet opens. reportReceipt sends whatever value this
     * field holds at that moment.
     */
    private var orderNo = ""
    var isFirstLoad = false


    val gson = Gson()
    private var price: Double = 0.0
    var isLoading = false
    var isPurchaseRecorded = false

    fun querySkuDetails(
        billingClient: BillingClient?,
        productIds: List<String>?,
        type: String
    ) {

        // The cast keeps the caller's list object, so the cached id appended below also ends up in
        // productIds and therefore in querySkuList.
        val ids = productIds as MutableList<String>
        // A first-recharge product cached as JSON under first_product_id is added to the query
        // when it parses and has a non-empty productId. A missing key or unreadable JSON leaves
        // the list unchanged.
        MMKV.defaultMMKV()?.getString("first_product_id", null)?.let {
            try {
                val bean = GsonUtils.fromJson(GsonUtils.getGson(), it, TopUpDiamondModel::class.java)
                if (bean.productId.isNotEmpty()) {
                    ids.add(bean.productId)
                }
            } catch (e: Exception) {
                // 缓存的首充商品解析失败时忽略
            }
        }
        println("开始查询sku list: $productIds")
        val querySkuList = arrayListOf<String>().apply {
            addAll(productIds)
        }
        // Results arrive asynchronously in SkuDetailsResponseHandler, which receives this model.
        // If the client is null, no query is sent.
        billingClient?.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder()
                .setType(type)
                .setSkusList(querySkuList)
                .build(),
            SkuDetailsResponseHandler(this)
        )

    }


    /**
     * 查单
     */
    internal fun verifyOrder(
        orderNo: String,
        productId: String,
        token: String,
        transactionId: String,
        listener: PaymentListener?
    ) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("orderNo", orderNo)
        // A reply without a status field makes the lookup fail inside success. enqueue catches
        // that and calls the error branch, so the reply is handled as status 0.
        enqueue(mRetrofitApi.verifyPayment(jsonObject), {
            handlePurchaseResult(orderNo, productId, token, transactionId, listener, it.asJsonObject["status"].asInt)
        }, {
            handlePurchaseResult(orderNo, productId, token, transactionId, listener, 0)
        })
    }


    /**
     * 查单结果回调
     */
    fun handlePurchaseResult(
        orderNo: String,
        productId: String,
        token: String,
        transactionId: String,
        listener: PaymentListener?,
        status: Int
    ) {
        // Status 1 calls verifyOrder again at once, so checking repeats until the server answers
        // with another status. A failed request counts as 0 and ends with the default toast.
        when (status) {
            // 重新查单
            1 -> {
                viewModelScope.launch {
                    verifyOrder(orderNo, productId, token, transactionId, listener)
                }
            }
            // 回调成功
            2 -> {
                AdjustTracker.purchaseDiamondProduct(productId, price)
                Analytics.logEvent("iap_event",
                    "action",
                    "purchase_success"
                )
                Analytics.logEvent("iap_conversion_event",
                    "action",
                    "purchase_success",
                    onlyOnce = true
                )
                Analytics.logEvent("iap_conversion_event",
                    "price",
                    price.toString()
                )
                // The user info request is sent once per model. The flag is cleared only if that
                // request fails, which lets a later success try again.
                if (!isPurchaseRecorded) {
                    isPurchaseRecorded = true
                    enqueue(mRetrofitApi.getUserInfo(), {
                    }, {
                        isPurchaseRecorded = false
                    })
                }
                listener?.onPaymentSuccess(orderNo, productId, token, transactionId)
            }
            // Status 3 and every other non-1, non-2 status each show a toast from a different
            // string resource, and both still end the flow below.
            3 -> {
                ToastUtils.showShort(2131886646)
            }
            else -> {
                ToastUtils.showShort(2131886645)
            }
        }
        // Every result but a new query ends the purchase flow.
        if (status != 1) listener?.onPaymentFinished()
    }


    /**
     *  启动内购流程
     *  拉起 google 内购弹窗
     */
    fun launchPurchase(
        activity: Activity,
        productId: String,
        diamondsNum: Int,
        price: Double,
        onPaymentListener: PaymentListener,
        billingClient: BillingClient?
    ) {
        // The server order is created first. The store sheet opens only from the success callback,
        // after an orderNo has come back.
        val jsonObject = JsonObject()
        jsonObject.addProperty("productId", productId)
        jsonObject.addProperty("diamondsNum", diamondsNum)
        jsonObject.addProperty("price", price)
        enqueue(mRetrofitApi.createDiamondRechargeOrder(jsonObject), {
            val orderId = it.asJsonObject.get("orderNo")
            // A missing or JSON null orderNo stops the flow here, before price or orderNo is
            // stored.
            if (orderId == null || orderId is JsonNull) {
                onPaymentListener.onPaymentFailed("orderId is null")
            } else {
                this.price = price
                val orderNo = orderId.asString
                // The emptiness check reads this instance's map, but the lookup reads the shared
                // model held by BillingManager. For that shared instance, both refer to the same
                // map.
                if (skuDetailsMap.isNotEmpty()) {
                    val skuDetails = BillingManager.viewModel.skuDetailsMap[productId]
                    if (skuDetails == null) {
                        ToastUtils.showShort("The current product are not available for purchase")
                        onPaymentListener.onPaymentFailed("The current product are not available for purchase")
                    } else {
                        Logger.logInfo("GPHelper", "special sku detail is : $skuDetails")
                        val purchaseParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build()

                        onPaymentListener.onProductSelected(productId)
                        this.orderNo = orderNo

                        val buyItemResult =
                            billingClient?.launchBillingFlow(activity, purchaseParams)
                        BillingManager.getInstance()
                        Logger.logInfo("GPHelper", "show buy item response code: ${buyItemResult?.responseCode} debugMsg: ${buyItemResult?.debugMessage}")
                    }
                } else {
                    ToastUtils.showShort("No commodity information")
                    onPaymentListener.onPaymentFailed("No commodity information")
                }

            }

        }, {
            onPaymentListener.onPaymentFailed(it.message)
        })

        // These events fire as soon as the order request is queued, before any reply arrives,
        // whatever the outcome.
        AdjustTracker.consumeDiamondProduct(productId)
        Analytics.logEvent("iap_event",
            "action",
            "click_purchase"
        )
        Analytics.logEvent("iap_event",
            "click_item",
            productId
        )
    }

    /**
     * 上报谷歌支付回执
     */
    fun reportReceipt(
        productId: String,
        token: String,
        transactionId: String,
        listener: PaymentListener?
    ) {
        val jsonObject = JsonObject()
        // orderNo comes from the last launchPurchase that reached the store sheet, not from an
        // argument.
        jsonObject.addProperty("orderNo", orderNo)
        jsonObject.addProperty("productId", productId)
        jsonObject.addProperty("receipt", token)
        jsonObject.addProperty("transactionId", transactionId)
        listener?.onQueryStart()
        // Only a successful upload starts verification. A failed upload calls onOrderQueryFailed,
        // never reaches handlePurchaseResult, and so does not call onPaymentFinished.
        enqueue(mRetrofitApi.paymentSuccessful(jsonObject), {
            verifyOrder(orderNo, productId, token, transactionId, listener)
        }, {
            listener?.onOrderQueryFailed()
        })
    }


    /**
     * Reports anything that escapes the coroutine, including an exception thrown by a callback, to
     * the same error callback as ApiException(-1, "").
     */
    private class PaymentErrorHandler(private val error: (ApiException) -> Unit) :
        ExceptionHandler() {
        override fun handleException(throwable: Throwable) {
            error(ApiException(-1, ""))
        }
    }


    /**
     * For example, a reply with code 0 calls success with its data, and if success throws, error
     * receives ApiException(0, message). A reply with code 5 gives ApiException(5, msg). A network
     * or parsing failure gives ApiException(-1, ""). All callbacks run on the main thread.
     */
    fun <T> enqueue(
        request: Call<ResponseModel<T>>,
        success: (T) -> Unit,
        error: (ApiException) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Main + PaymentErrorHandler(error)) {
            runCatching {
                withContext(Dispatchers.IO) { request.await() }
            }.onSuccess { response ->
                if (response.code == 0) {
                    try {
                        success(response.data)
                    } catch (ex: Exception) {
                        Logger.logMessage("GPHelper", "exception -" + ex.message)
                        error(ApiException(response.code, ex.message))
                    }

                } else {
                    error(ApiException(response.code, response.msg))
                }
            }.onFailure {
                error(ApiException(-1, ""))
            }
        }
    }


    /**
     * Calls ServiceCreator.createService on every read, so each use of mRetrofitApi makes its own
     * call.
     */
    val mRetrofitApi: ApiService
        get() {
            return ServiceCreator.createService(ApiService :: class.java)
        }
}
