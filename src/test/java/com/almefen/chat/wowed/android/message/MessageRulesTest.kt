package com.almefen.chat.wowed.android.message

import android.widget.FrameLayout
import app.adapter.ConversationListAdapter
import com.almefen.chat.wowed.android.chat.model.ChatGift
import com.almefen.chat.wowed.android.message.MessagesFixture.server
import com.almefen.chat.wowed.android.message.MessagesFixture.signIn
import com.almefen.chat.wowed.android.message.MessagesFixture.waitFor
import com.almefen.chat.wowed.android.message.viewmodel.FriendsApplyViewModel
import com.almefen.chat.wowed.android.message.viewmodel.MessageViewModel
import com.almefen.chat.wowed.android.message.viewmodel.StrangersMessageViewModel
import com.almefen.chat.wowed.android.search.viewmodel.SearchViewModel
import com.google.gson.Gson
import com.tencent.imsdk.v2.InProcessImServer
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the message and search screens rest on. */
@RunWith(RobolectricTestRunner::class)
class MessageRulesTest {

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
        waitFor("the refusal") { vm.mUpdateStateLiveData.value == Pair(3, 2) }
        vm.clearAllApply()
        waitFor("the clearing") { vm.mLiveClearAllApply.value == true }
        vm.getApplyList()
        waitFor("the list") { vm.mApplyBindingListLiveData.value?.isEmpty() == true }
    }

    @Test
    fun followingIdsComeFromStorageAndOnlyOtherwiseFromTheServer() {
        val me = signIn()
        server.store.follow(server.store.user(me.id), server.store.register("Bo"))
        MMKV.defaultMMKV()!!.encode("following_ids", "")
        val vm = StrangersMessageViewModel()
        vm.getUserFollowingIds()
        waitFor("the ids") { vm.mLiveFollowingIds.value?.size == 1 }
        MMKV.defaultMMKV()!!.encode("following_ids", "7,9")
        vm.getUserFollowingIds()
        waitFor("the stored ids") { vm.mLiveFollowingIds.value == listOf(7, 9) }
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

    @Test
    fun conversationListPutsTheEntrancesFirstAndReportsConversationIndexes() {
        val me = signIn(gender = 1)
        val ann = server.store.register("Ann")
        InProcessImServer.send(ann.id.toString(), me.id.toString(), V2TIMManager.getMessageManager().createTextMessage("hi"))
        var conversations: List<V2TIMConversation> = emptyList()
        V2TIMManager.getConversationManager().getConversationList(0, 200, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) { conversations = t.conversationList }
            override fun onError(code: Int, desc: String?) {}
        })
        waitFor("the conversation") { conversations.size == 1 }
        val adapter = ConversationListAdapter(1)
        adapter.replaceConversations(conversations)
        assertEquals(2, adapter.itemCount)
        var opened = -1
        adapter.onItemLongClick = { index, _ -> opened = index }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)) as ConversationListAdapter.ConversationHolder
        adapter.onBindViewHolder(row, 1)
        row.row.binding.contentLayout.performClick()
        assertEquals(0, opened)
        adapter.updateStrangersMessage(conversations[0], true)
        assertFalse(adapter.strangersModel.isRead)
    }
}
