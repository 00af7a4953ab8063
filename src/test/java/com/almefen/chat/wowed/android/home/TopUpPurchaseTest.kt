package com.almefen.chat.wowed.android.home

import android.app.Activity
import android.os.Looper
import app.api.ApiService
import app.api.ServiceCreator
import billing.BillingManager
import billing.PaymentListener
import billing.PurchaseUpdateListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PaidPurchases
import com.almefen.chat.wowed.android.login.model.OtherLoginModel
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * The diamond top-up that the 1v1 tab, the incoming-call screen and the first-recharge offer
 * start (jobs 8, 13, 15): BillingManager connects, loads the products from the backend, makes a
 * server order, runs the store's flow and has the backend verify the receipt.
 */
@RunWith(RobolectricTestRunner::class)
class TopUpPurchaseTest {
    private lateinit var server: BackendServer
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

    private fun api() = ServiceCreator.createService(ApiService::class.java)

    private fun waitFor(what: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(25)
        }
    }

    @Before
    fun signInAndConnect() {
        server = BackendServer.start(0)
        MMKV.defaultMMKV()!!.encode("base_host", server.baseUrl)
        val user = api().oauthLogin(OtherLoginModel().apply { code = "g-1"; nickname = "Ann" }).execute().body()!!.data!!
        MMKV.defaultMMKV()!!.encode("user_model", user)
        val manager = BillingManager.getInstance()
        manager.billingClient = BillingClient.newBuilder(Robolectric.setupActivity(Activity::class.java))
            .enablePendingPurchases().setListener(PurchaseUpdateListener(manager)).build()
        manager.startConnection()
        waitFor { BillingManager.viewModel.skuDetailsMap.isNotEmpty() }
    }

    @After
    fun stop() {
        PaidPurchases.set(false)
        server.stop()
    }

    private fun buy(productId: String, diamonds: Int, price: Double, until: String) {
        BillingManager.getInstance().purchase(Robolectric.setupActivity(Activity::class.java), productId, diamonds, price, listener)
        waitFor { events.any { it.startsWith(until) } }
    }

    @Test
    fun aPaidTopUpIsVerifiedByTheBackendAndCreditsTheDiamonds() {
        PaidPurchases.set(true)
        val before = api().getUserInfo().execute().body()!!.data!!.diamonds
        buy("diamonds_60", 60, 0.99, "paid")
        assertEquals(listOf("start", "selected diamonds_60", "query", "paid"), events)
        assertEquals(before + 60, api().getUserInfo().execute().body()!!.data!!.diamonds)
    }

    @Test
    fun anUnpaidFlowOrAnUnknownProductEndsInAFailure() {
        buy("diamonds_60", 60, 0.99, "failed")
        assertEquals(listOf("start", "selected diamonds_60", "failed null"), events)
        events.clear()
        buy("no_such_product", 1, 0.1, "failed")
        assertTrue(events.toString(), events.last().startsWith("failed") && "selected" !in events.toString())
    }
}
