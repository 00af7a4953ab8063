/*
 * Keeps a singleton cache of SkuDetails keyed by product id, along with a single payment listener.
 * launchPurchase stores the caller's listener and then looks up the product. An empty cache or a
 * missing product is reported through a toast and onPaymentFailed, while a found product is put
 * into a BillingFlowParams builder. pendingOrderIds maps product ids to order ids, and
 * removePendingOrder removes entries by product id.
 */
package billing

import com.blankj.utilcode.util.LogUtils
import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.atomic.AtomicInteger

object GooglePlayBilling {
    private var currentListener: PaymentListener? = null
    private val skuDetailsCache = mutableMapOf<String, SkuDetails>()

    private val instance: GooglePlayBilling? = null

    var pendingOrderIds = mutableMapOf<String, String>()// 存储待处理的 orderId
    private val requestIdManager: AtomicInteger = AtomicInteger(0)

    /*
    * 启动购买流程
    * */
    fun launchPurchase(activity: Activity, productId: String,listener: PaymentListener) {
        // Each call replaces the previous listener, so only the latest caller receives the failure
        // callbacks below.
        currentListener = listener
        if (skuDetailsCache.isNotEmpty()) {
            val specialSku = skuDetailsCache[productId]
            if (specialSku == null) {
                ToastUtils.showShort("The current product are not available for purchase")
                currentListener?.onPaymentFailed("The current product are not available for purchase")
                return
            } else {
                LogUtils.d("special sku detail is : $specialSku")
                val flowParamsBuilder = BillingFlowParams.newBuilder()
                val skuList = ArrayList<SkuDetails>()
                skuList.add(specialSku)
                // single() returns the one element and would throw if the list held none or
                // several.
                flowParamsBuilder.setSkuDetails(skuList.single())
                flowParamsBuilder.build()
                LogUtils.d("show buy item response code: null debugMsg: null")
            }
        } else {
            ToastUtils.showShort("No commodity information")
            currentListener?.onPaymentFailed("No commodity information")
        }
    }

    // 定义一个接口，用于通知支付失败
    interface PaymentListener {
        fun onPaymentFailed(errorMsg:String)
    }

    fun removePendingOrder(productId: String){
        pendingOrderIds.remove(productId)
    }

}
