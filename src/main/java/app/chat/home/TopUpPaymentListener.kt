/*
 * Handles billing callbacks for a diamond top-up started from a fragment. It shows the fragment's
 * progress dialog while querying or purchasing and dismisses it on every outcome. A successful
 * payment logs analytics under the page chosen by callback.tab, sends the Adjust success event and
 * shows a NoticeDialog. When payment finishes, the payment source resets to "dialog" and
 * checkGarteVia runs on the hosting activity if it is a BaseActivity.
 */
package app.chat.home

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.dialog.NoticeDialog
import app.analytics.PaymentSource
import app.util2.trackEvent
import billing.PaymentListener
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel

class TopUpPaymentListener(
    private val callback: ConversationListCallback,
    private val topUpModel: TopUpDiamondModel
) : PaymentListener {
    override fun onQueryStart() {
        callback.fragment.showDialog()
    }

    override fun onProductSelected(productId: String) {
        callback.fragment.dismissDialog()
    }

    override fun onPurchaseStart() {
        Adjust.trackEvent(AdjustEvent("PURCHASE_START_EVENT_TOKEN"))
        callback.fragment.showDialog()
    }

    override fun onPaymentSuccess(
        orderId: String,
        productId: String,
        token: String,
        transactionId: String
    ) {
        // Tab 1 reports under the discover page and any other tab under the following page; each
        // logs the price and then the count before incrementing it.
        if (callback.tab == 1) {
            trackEvent("click_discover_page", "iap", topUpModel.price.toString())
            trackEvent(
                "click_discover_page",
                "purchase",
                PaymentSource.discoverPurchaseCount.toString()
            )
            PaymentSource.discoverPurchaseCount++
        } else {
            trackEvent("click_following_page", "iap", topUpModel.price.toString())
            trackEvent(
                "click_following_page",
                "purchase",
                PaymentSource.followingPurchaseCount.toString()
            )
            PaymentSource.followingPurchaseCount++
        }
        Adjust.trackEvent(AdjustEvent("PURCHASE_SUCCESS_EVENT_TOKEN"))

        callback.fragment.dismissDialog()
        // requireContext throws if the fragment is no longer attached.
        NoticeDialog(callback.fragment.requireContext()).show()

    }

    override fun onPaymentFailed(error: String?) {
        callback.fragment.dismissDialog()
    }

    override fun onPaymentFinished() {
        PaymentSource.source = "dialog"
        callback.fragment.dismissDialog()
        val activity = callback.fragment.activity
        if (activity is BaseActivity<*, *>) {
            activity.checkGarteVia()
        }
    }

    override fun onOrderQueryFailed() {
        callback.fragment.dismissDialog()
    }

}
