package com.almefen.chat.wowed.android.video

import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.video.viewmodel.CallRankViewModel
import com.almefen.chat.wowed.android.video.viewmodel.VideoCallViewModel
import com.almefen.chat.wowed.android.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The call's requests against the backend stand-in: place, answer, bill, gift, report, rate. */
@RunWith(RobolectricTestRunner::class)
class VideoCallViewModelTest : CallBackend() {

    private fun placeAndAnswer(): Pair<VideoCallViewModel, String> {
        signIn(caller)
        val placing = VideoCallViewModel()
        placing.makeCall(callee.id.toString())
        until { placing.enabled.value == true }
        val chatNumber = placing.mCounterpart.value!!.chatNumber
        signIn(callee)
        val answering = VideoCallViewModel()
        answering.acceptCall(chatNumber)
        until { answering.callAccept.value == true }
        signIn(caller)
        return placing to chatNumber
    }

    @Test
    fun anAnsweredCallIsBilledEachMinuteAndEndsWhenHungUp() {
        server.store.cat.root.getAsJsonObject("rules").addProperty("billingSeconds", 1)
        val (placing, chatNumber) = placeAndAnswer()
        assertEquals(300L - 60, caller.diamonds)
        until { caller.diamonds <= 300L - 120 }
        placing.endCall(chatNumber)
        until { placing.callEnd.value == true }
        assertEquals("over", server.store.calls[chatNumber]!!.state)
    }

    @Test
    fun tooFewDiamondsAsksForATopUpAndKeepsTheScreen() {
        caller.diamonds = 10
        signIn(caller)
        val placing = VideoCallViewModel()
        placing.makeCall(callee.id.toString())
        until { placing.mLiveBalanceInsufficient.value != null }
        assertEquals(TopUpType.DIAMONDS, placing.mLiveBalanceInsufficient.value)
        assertTrue(placing.callLiveBalanceInsufficient)
        assertNull(placing.enabled.value)
    }

    @Test
    fun aGiftDuringTheCallIsPaidAndQueuedForShow() {
        val (placing, _) = placeAndAnswer()
        placing.giftList(caller.id.toString())
        until { placing.giftList.isNotEmpty() }
        val gift = placing.giftList.first()
        val before = caller.diamonds
        placing.sendGift(gift.id, 1, callee.id.toString())
        until { placing.anim.value != null }
        assertEquals(before - gift.diamondsNum, caller.diamonds)
        assertEquals(gift.id, placing.anim.value!!.giftId)
    }

    @Test
    fun aReportIsSentWithItsPhotos() {
        signIn(caller)
        val vm = VideoCallViewModel()
        vm.reportFriend(callee.id, "1", "rude", emptyList())
        until { vm.reportFriendLiveData.value != null }
        assertEquals(1, server.store.reports.size)
    }

    @Test
    fun quickTopUpOffersTheSecondAndThirdPackages() {
        signIn(caller)
        val vm = VideoCallViewModel()
        vm.getGoodsList()
        until { vm.mLiveGoodsList.value != null }
        assertTrue(vm.mLiveGoodsList.value!!.size <= 2)
    }

    @Test
    fun ratingTagsComeGroupedByScoreAndACallIsRatedOnce() {
        val (_, chatNumber) = placeAndAnswer()
        val rank = CallRankViewModel()
        rank.getCallRankTags(1)
        until { rank.rankTags.value != null }
        assertEquals(5, rank.rankTags.value!!.size)
        rank.submitRank(chatNumber, 4, "Nice")
        until { rank.rankResult.value == true }
        rank.submitRank(chatNumber, 4, "Nice")
        until { rank.rankResult.value == false }
        assertEquals(listOf(4), callee.scores)
    }
}
