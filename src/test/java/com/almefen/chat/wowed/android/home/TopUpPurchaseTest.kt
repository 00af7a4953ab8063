package com.almefen.chat.wowed.android.home

import android.app.Activity
import billing.BillingManager
import billing.PaymentListener
import billing.PurchaseUpdateListener
import com.almefen.chat.wowed.android.*
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PaidPurchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The diamond top-up that the 1v1 tab, the incoming-call screen and the first-recharge offer
 * start: BillingManager connects, loads the products from the backend, makes a
 * server order, runs the store's flow and has the backend verify the receipt.
 */
@RunWith(RobolectricTestRunner::class)
class TopUpPurchaseTest : BackendTest() {
    private val events = mutableListOf<String>()
    private val listener = object : PaymentListener {
        override fun onPurchaseStart() { events += "start" }
        override fun onProductSelected(productId: String) { events += "selected $productId" }
        override fun onPaymentSuccess(productId: String, purchaseToken: String, statementId: String, receipt: String) { events += "paid" }
        override fun onQueryStart() { events += "query" }
        override fun onOrderQueryFailed() { events += "query failed" }
        override fun onPaymentFailed(message: String?) { events += "failed $message" }
        override fun onPaymentFinished() { events += "finished" }
    }

    @Before
    fun signInAndConnect() {
        signIn(oauthLogin("g-1", "Ann"))
        val manager = BillingManager.getInstance()
        manager.billingClient = BillingClient.newBuilder(Robolectric.setupActivity(Activity::class.java))
            .enablePendingPurchases().setListener(PurchaseUpdateListener(manager)).build()
        manager.startConnection()
        until { BillingManager.viewModel.skuDetailsMap.isNotEmpty() }
    }

    @After
    fun unpaid() = PaidPurchases.set(false)

    private fun buy(productId: String, diamonds: Int, price: Double, end: String) {
        BillingManager.getInstance().purchase(Robolectric.setupActivity(Activity::class.java), productId, diamonds, price, listener)
        until { events.any { it.startsWith(end) } }
    }

    @Test
    fun aPaidTopUpIsVerifiedByTheBackendAndCreditsTheDiamonds() {
        PaidPurchases.set(true)
        val before = api().getUserInfo().execute().body()!!.data!!.diamonds
        buy("diamonds_60", 60, 0.99, "finished")
        assertEquals(listOf("start", "selected diamonds_60", "query", "paid", "finished"), events)
        assertEquals(before + 60, api().getUserInfo().execute().body()!!.data!!.diamonds)
    }

    @Test
    fun anUnpaidFlowEndsAsACancelAndAnUnknownProductInAFailure() {
        buy("diamonds_60", 60, 0.99, "finished")
        assertEquals(listOf("start", "selected diamonds_60", "failed null", "finished"), events)
        events.clear()
        buy("no_such_product", 1, 0.1, "failed")
        assertTrue(events.toString(), events.last().startsWith("failed") && "selected" !in events.toString())
    }
}
