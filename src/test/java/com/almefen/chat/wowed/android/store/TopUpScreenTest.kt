package com.almefen.chat.wowed.android.store

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialog
import app.gartevia.dialog.GarteViaDialog
import app.mine.fragment.CoinRecordFragment
import app.mine.fragment.DiamondRecordFragment
import app.mine.fragment.TopUpCoinsFragment
import app.mine.fragment.TopUpDiamondsFragment
import billing.BillingManager
import billing.PurchaseUpdateListener
import com.almefen.chat.wowed.android.*
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PaidPurchases
import com.almefen.chat.wowed.android.mine.model.TopUpRecordType
import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpRecordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The wallet: diamonds from Google Play, coins for diamonds and the records with their dates. */
@RunWith(RobolectricTestRunner::class)
class TopUpScreenTest : StoreBackend() {
    @After
    fun unpaid() = PaidPurchases.set(false)

    /** Connects billing as HomeActivity does, then opens the wallet as the mine tab's entries do. */
    private fun wallet(type: TopUpType): TopUpActivity {
        BillingManager.viewModel.skuDetailsMap.clear()
        BillingManager.getInstance().apply {
            billingClient = BillingClient.newBuilder(Robolectric.setupActivity(Activity::class.java))
                .enablePendingPurchases().setListener(PurchaseUpdateListener(this)).build()
            startConnection()
        }
        until { BillingManager.viewModel.skuDetailsMap.isNotEmpty() }
        return open(TopUpActivity::class.java) { putExtra(TopUpActivity.paramsKey, type) }
    }

    private fun diamondsPage(wallet: TopUpActivity): TopUpDiamondsFragment =
        fragments(wallet.supportFragmentManager).filterIsInstance<TopUpDiamondsFragment>().single().also { page ->
            until { page.binding.recyclerView.adapter!!.itemCount == 4 }
        }

    private fun records(of: TopUpRecordActivity, type: TopUpRecordType): RecyclerView =
        fragments(of.supportFragmentManager).first { it.arguments?.getSerializable("top_up_record_type") == type }
            .let { (it as? DiamondRecordFragment)?.binding?.recyclerView ?: (it as CoinRecordFragment).binding.recyclerView }

    @Test
    fun anUnpaidPurchaseLeavesTheOrderUnpaidAndTheBalanceAsItWas() {
        val page = diamondsPage(wallet(TopUpType.DIAMONDS))
        assertEquals("300", page.binding.titleText.text.toString())
        row<RecyclerView.ViewHolder>(page.binding.recyclerView, 0).itemView.performClick()
        until { ShadowLog.getLogsForTag("GPHelper").any { it.msg.endsWith("The purchase was not paid") } }
        assertEquals(listOf(1), server.store.orders.values.map { it.status })
        assertEquals(300L, me.diamonds)
        assertEquals("300", page.binding.titleText.text.toString())
    }

    @Test
    fun aPaidTopUpCreditsTheDiamondsAndShowsInTheDiamondRecords() {
        PaidPurchases.set(true)
        val wallet = wallet(TopUpType.DIAMONDS)
        val page = diamondsPage(wallet)
        row<RecyclerView.ViewHolder>(page.binding.recyclerView, 1).itemView.performClick()
        until { shownDialog is GarteViaDialog }
        assertEquals(630L, me.diamonds)
        until { page.binding.titleText.text.toString() == "630" }
        tap(page.binding.root, "Diamonds record")
        val history = follow(wallet, TopUpRecordActivity::class.java)
        val income = records(history, TopUpRecordType.INCOME)
        until { income.adapter!!.itemCount == 1 }
        assertEquals(0, records(history, TopUpRecordType.CONSUME).adapter!!.itemCount)
        // The record reads the day it was made.
        val today = java.text.SimpleDateFormat("dd,yyyy ", java.util.Locale.US).format(java.util.Date())
        assertNotNull(find(row<RecyclerView.ViewHolder>(income, 0).itemView) { it is android.widget.TextView && it.text.contains(today) })
    }

    @Test
    fun diamondsAreExchangedForCoinsAndShowInTheCoinRecords() {
        val wallet = wallet(TopUpType.COINS)
        assertEquals(1, wallet.mBinding.pager.currentItem)
        val page = fragments(wallet.supportFragmentManager).filterIsInstance<TopUpCoinsFragment>().single()
        until { page.binding.itemList.adapter!!.itemCount == 3 }
        row<RecyclerView.ViewHolder>(page.binding.itemList, 0).itemView.performClick()
        val dialog = shownDialog as ConfirmDialog
        assertEquals("Exchange diamonds for coins?", dialog.binding.tvTips.text.toString())
        dialog.binding.tvPositive.performClick()
        until { me.coins == 2000L }
        assertEquals(290L, me.diamonds)
        until { page.binding.tvCoinsCount.text.toString() == "2K" }
        tap(page.binding.root, "Coins record")
        val history = follow(wallet, TopUpRecordActivity::class.java)
        until { records(history, TopUpRecordType.INCOME).adapter!!.itemCount == 1 }
    }

    @Test
    fun anExchangeDearerThanTheBalanceOffersATopUp() {
        val wallet = wallet(TopUpType.COINS)
        val page = fragments(wallet.supportFragmentManager).filterIsInstance<TopUpCoinsFragment>().single()
        until { page.binding.itemList.adapter!!.itemCount == 3 }
        row<RecyclerView.ViewHolder>(page.binding.itemList, 2).itemView.performClick()
        val dialog = shownDialog as ConfirmDialog
        assertEquals("Your balance is insufficient. Top up now?", dialog.binding.tvTips.text.toString())
        dialog.binding.tvPositive.performClick()
        follow(wallet, TopUpActivity::class.java)
        assertEquals(1000L, me.coins)
    }
}
