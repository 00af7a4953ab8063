package com.almefen.chat.wowed.android.message

import com.almefen.chat.wowed.android.chat.model.ChatGift
import com.almefen.chat.wowed.android.until
import com.almefen.chat.wowed.android.message.viewmodel.FriendsApplyViewModel
import com.almefen.chat.wowed.android.message.viewmodel.MessageViewModel
import com.almefen.chat.wowed.android.message.viewmodel.StrangersMessageViewModel
import com.almefen.chat.wowed.android.search.viewmodel.SearchViewModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the message and search screens rest on. */
@RunWith(RobolectricTestRunner::class)
class MessageRulesTest : MessagesFixture() {

    @Test
    fun searchHistoryKeepsTheTenNewestWithoutRepeatsUntilCleared() {
        signIn()
        val vm = SearchViewModel()
        (1..11).forEach { vm.getResultList("q$it") }
        vm.getResultList("q5")
        assertEquals(listOf("q5", "q11", "q10"), vm.mLiveHistory.value!!.take(3))
        assertEquals(10, vm.mLiveHistory.value!!.size)
        vm.delHistory()
        assertEquals(emptyList<String>(), vm.mLiveHistory.value)
        assertNull(MMKV.defaultMMKV()!!.decodeString("search_history"))
    }

    @Test
    fun aRefusalIsReportedForItsRowAndClearingEmptiesTheList() {
        val me = signIn()
        val ann = server.store.register("Ann")
        server.store.follow(ann, server.store.user(me.id))
        val vm = FriendsApplyViewModel()
        vm.updateApplyState(ann.id, false, 3)
        until("the refusal") { vm.mUpdateStateLiveData.value == Pair(3, 2) }
        vm.clearAllApply()
        until("the clearing") { vm.mLiveClearAllApply.value == true }
        vm.getApplyList()
        until("the list") { vm.mApplyBindingListLiveData.value?.isEmpty() == true }
    }

    @Test
    fun followingIdsComeFromStorageAndOnlyOtherwiseFromTheServer() {
        val me = signIn()
        server.store.follow(server.store.user(me.id), server.store.register("Bo"))
        MMKV.defaultMMKV()!!.encode("following_ids", "")
        val vm = StrangersMessageViewModel()
        vm.getUserFollowingIds()
        until("the ids") { vm.mLiveFollowingIds.value?.size == 1 }
        MMKV.defaultMMKV()!!.encode("following_ids", "7,9")
        vm.getUserFollowingIds()
        until("the stored ids") { vm.mLiveFollowingIds.value == listOf(7, 9) }
    }

    @Test
    fun giftsPlayOneAtATimeAndThePlayerHidesWhenBothQueuesAreEmpty() {
        val vm = MessageViewModel()
        val gift = Gson().fromJson("""{"id":1,"name":"Rose","picture":"p","giftGif":"","level":1}""", ChatGift::class.java)
        vm.playGift("a", "A", "b", "B", gift, 1)
        vm.playGift("a", "A", "b", "B", gift, 2)
        assertEquals(1, vm.mLiveGiftAnim.value!!.giftNum)
        vm.loopGiftAnim()
        assertEquals(2, vm.mLiveGiftAnim.value!!.giftNum)
        vm.loopGiftAnim()
        assertNull(vm.mLiveGiftAnim.value)
        assertEquals(false, vm.mLiveGiftPlayVisible.value)
        vm.playGift("a", "A", "b", "B", null, 1)
        assertNull(vm.mLiveGiftAnim.value)
    }
}
