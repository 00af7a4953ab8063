package com.almefen.chat.wowed.android.store

import android.os.Looper
import androidx.lifecycle.LiveData
import app.api.ApiService
import app.api.ServiceCreator
import com.almefen.chat.wowed.android.login.model.OtherLoginModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.mine.model.GoodsType
import com.almefen.chat.wowed.android.mine.model.TopUpRecordType
import com.almefen.chat.wowed.android.mine.viewmodel.BlockedViewModel
import com.almefen.chat.wowed.android.mine.viewmodel.CoinRecordViewModel
import com.almefen.chat.wowed.android.mine.viewmodel.SettingViewModel
import com.almefen.chat.wowed.android.mine.viewmodel.StoreGoodsViewModel
import com.almefen.chat.wowed.android.mine.viewmodel.TaskViewModel
import com.almefen.chat.wowed.android.mine.viewmodel.TopUpCoinsViewModel
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

/**
 * Store, wallet, tasks, settings and block list (jobs 56, 58, 59, 60, 61, 63, 66, 69) through
 * their view models against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {
    private lateinit var server: BackendServer
    private lateinit var me: UserModel

    private fun api() = ServiceCreator.createService(ApiService::class.java)

    private fun signIn(code: String): UserModel {
        val user = api().oauthLogin(OtherLoginModel().apply { this.code = code; nickname = "U$code" })
            .execute().body()!!.data!!
        MMKV.defaultMMKV()!!.encode("user_model", user)
        return user
    }

    private fun <T> LiveData<T>.await(): T {
        val end = System.currentTimeMillis() + 5000
        while (value == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return value!!
    }

    @Before
    fun start() {
        server = BackendServer.start(0)
        MMKV.defaultMMKV()!!.encode("base_host", server.baseUrl)
        me = signIn("store-1")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aVehicleIsBoughtWithDiamondsAndThenEquipped() {
        val vm = StoreGoodsViewModel()
        vm.getGoodsList(GoodsType.VEHICLES, 1)
        val goods = vm.getMGoodsListLiveData().await().records!!.first { it.userLevel == 0 }
        vm.buyGoods(goods)
        assertTrue(vm.getMBuyGoodsLiveData().await().first)
        vm.useGoods(goods)
        assertTrue(vm.getMUseGoodsLiveData().await().first)
        assertEquals(me.diamonds - goods.diamondsPrice, api().getUserInfo().execute().body()!!.data!!.diamonds)
    }

    @Test
    fun buyingBeyondTheBalanceAsksForATopUp() {
        val vm = StoreGoodsViewModel()
        vm.getGoodsList(GoodsType.HATS, 1)
        val dear = vm.getMGoodsListLiveData().await().records!!.filter { it.userLevel == 0 }.maxByOrNull { it.diamondsPrice }!!
        repeat((me.diamonds / dear.diamondsPrice + 1).toInt()) { vm.buyGoods(dear) }
        vm.mLiveBalanceInsufficient.await()
    }

    @Test
    fun diamondsAreExchangedForCoinsAndTheExchangeIsRecorded() {
        val vm = TopUpCoinsViewModel()
        vm.getCoinList()
        val offer = vm.mCoinListLiveData.await().first { it.diamonds <= me.diamonds }
        vm.coinsExchange(offer.exchangeId)
        assertTrue(vm.mCoinsExchangeLiveData.await())
        assertEquals(me.coins + offer.coins, api().getUserInfo().execute().body()!!.data!!.coins)
        val records = CoinRecordViewModel().apply { getRecordList(TopUpRecordType.INCOME, 1) }
        assertTrue(records.mRecordListLiveData.await().records!!.isNotEmpty())
    }

    @Test
    fun signingInTwiceOnOneDayRewardsOnce() {
        val vm = TaskViewModel()
        vm.signIn()
        assertTrue(vm.mSignInRewardLiveData.await().isNotEmpty())
        assertTrue(vm.mTaskModel.await().signIn.signedToday)
        vm.mSignInRewardLiveData.value = null
        vm.signIn()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, vm.mSignInRewardLiveData.value)
    }

    @Test
    fun doNotDisturbIsSwitchedOnTheServer() {
        val vm = SettingViewModel()
        vm.switchNotDisturb(true)
        assertTrue(vm.mLiveDisturb.await())
        assertEquals(1, api().getUserInfo().execute().body()!!.data!!.dntDisturb)
    }

    @Test
    fun aReportedUserIsBlockedUntilUnblocked() {
        val other = signIn("store-2")
        signIn("store-1")
        api().saveUserReport(JsonObject().apply { addProperty("targetUserId", other.userId); addProperty("tags", "1") }).execute()
        val vm = BlockedViewModel()
        vm.getBlockedList(1)
        assertEquals(listOf(other.userId), vm.mBlockedListLiveData.await().records!!.map { it.userId })
        vm.delBlockFriend(other.userId, 0)
        assertEquals(0 to true, vm.mDelBlockLiveData.await())
        vm.mBlockedListLiveData.value = null
        vm.getBlockedList(1)
        assertFalse(vm.mBlockedListLiveData.await().records.orEmpty().any { it.userId == other.userId })
    }
}
