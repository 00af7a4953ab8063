/*
 * Holds a lazily created, process-wide BillingManager that owns the BillingClient and a
 * GPViewModel shared through its companion. startConnection needs billingClient to be assigned
 * first. Once setup finishes, it asks the server for the product catalog through that view model.
 * After a disconnect, it schedules itself again three seconds later. purchase records the caller's
 * listener, reports the start, and hands the rest of the flow to the shared view model.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.TopUpProductsAction
import unnamed.GameEventNoOpHandler

class BillingManager private constructor() {

    companion object {

        private var instance: BillingManager? = null

        /**
         * Shared by every caller. launchPurchase looks products up in this instance's
         * skuDetailsMap, so product queries and purchases should both go through it.
         */
        var viewModel: GPViewModel = GPViewModel()


        fun getInstance(): BillingManager {
            if (instance == null) {
                instance = BillingManager()
            }
            return instance!!
        }
    }

    var billingClient: BillingClient? = null
    var paymentListener: PaymentListener? = null
    var price = 0.0
    var disposable: Disposable? = null


    fun startConnection() {
        // If no client is assigned, nothing happens and no retry is scheduled, so billingClient
        // must be set before the first call.
        if (billingClient == null) {
            return
        }

        billingClient?.startConnection(object : BillingClientStateListener {
            // After a disconnect, a timer waits 3 seconds and then calls startConnection again on
            // the main thread. Each retry overwrites disposable, and timer errors are ignored.
            override fun onBillingServiceDisconnected() {
                // 连接断开，3 秒后重连
                disposable = Observable.timer(3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        startConnection()
                    }, {
                    })
            }

            // Runs on any setup outcome, since billingResult is never checked. It sends the
            // catalog request twice with identical arguments, pairing action index 0 with
            // zeroInstance and index 1 with oneInstance.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // 拉取商品列表
                viewModel.enqueue(
                    viewModel.mRetrofitApi.getIapGoodsAll(
                        "pro",
                        "com.almefen.chat.wowed.android",
                        "1.3.1.2",
                        "Android",
                        Locale.getDefault().country
                    ),
                    TopUpProductsAction(0, viewModel, billingClient),
                    GameEventNoOpHandler.zeroInstance
                )
                viewModel.enqueue(
                    viewModel.mRetrofitApi.getIapGoodsAll(
                        "pro",
                        "com.almefen.chat.wowed.android",
                        "1.3.1.2",
                        "Android",
                        Locale.getDefault().country
                    ),
                    TopUpProductsAction(1, viewModel, billingClient),
                    GameEventNoOpHandler.oneInstance
                )
            }
        })
    }

    /**
     * 购买
     * @param price    价格
     * @param productId  sku id
     * @param activity  活动
     */
    fun purchase(
        activity: Activity,
        productId: String,
        diamondsNum: Int,
        price: Double,
        onPaymentListener: PaymentListener
    ) {
        // Stored before anything else. The same listener object is also passed directly into
        // launchPurchase.
        paymentListener = onPaymentListener
        paymentListener?.onPurchaseStart()
        viewModel.launchPurchase(
            activity,
            productId,
            diamondsNum,
            price,
            onPaymentListener,
            billingClient
        )
    }


}
