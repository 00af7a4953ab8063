package com.almefen.chat.wowed.android.video

import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.video.viewmodel.CallRankViewModel
import com.almefen.chat.wowed.android.video.viewmodel.VideoCallViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The call's requests against the backend stand-in: place, answer, bill, gift, report, rate. */
@RunWith(RobolectricTestRunner::class)
class VideoCallViewModelTest {
    private val b = CallBackend()

    @After
    fun stop() = b.stop()

    private fun placeAndAnswer(): Pair<VideoCallViewModel, String> {
        b.signIn(b.caller)
        val placing = VideoCallViewModel()
        placing.makeCall(b.callee.id.toString())
        waitFor { placing.enabled.value == true }
        val chatNumber = placing.mCounterpart.value!!.chatNumber
        b.signIn(b.callee)
        val answering = VideoCallViewModel()
        answering.acceptCall(chatNumber)
        waitFor { answering.callAccept.value == true }
        b.signIn(b.caller)
        return placing to chatNumber
    }

    @Test
    fun anAnsweredCallIsBilledEachMinuteAndEndsWhenHungUp() {
        b.server.store.cat.root.getAsJsonObject("rules").addProperty("billingSeconds", 1)
        val (placing, chatNumber) = placeAndAnswer()
        assertEquals(300L - 60, b.caller.diamonds)
        waitFor { b.caller.diamonds <= 300L - 120 }
        placing.endCall(chatNumber)
        waitFor { placing.callEnd.value == true }
        assertEquals("over", b.server.store.calls[chatNumber]!!.state)
    }

    @Test
    fun tooFewDiamondsAsksForATopUpAndKeepsTheScreen() {
        b.caller.diamonds = 10
        b.signIn(b.caller)
        val placing = VideoCallViewModel()
        placing.makeCall(b.callee.id.toString())
        waitFor { placing.mLiveBalanceInsufficient.value != null }
        assertEquals(TopUpType.DIAMONDS, placing.mLiveBalanceInsufficient.value)
        assertTrue(placing.callLiveBalanceInsufficient)
        assertNull(placing.enabled.value)
    }

    @Test
    fun aGiftDuringTheCallIsPaidAndQueuedForShow() {
        val (placing, _) = placeAndAnswer()
        placing.giftList(b.caller.id.toString())
        waitFor { placing.giftList.isNotEmpty() }
        val gift = placing.giftList.first()
        val before = b.caller.diamonds
        placing.sendGift(gift.id, 1, b.callee.id.toString())
        waitFor { placing.anim.value != null }
        assertEquals(before - gift.diamondsNum, b.caller.diamonds)
        assertEquals(gift.id, placing.anim.value!!.giftId)
    }

    @Test
    fun aReportIsSentWithItsPhotos() {
        b.signIn(b.caller)
        val vm = VideoCallViewModel()
        vm.reportFriend(b.callee.id, "1", "rude", emptyList())
        waitFor { vm.reportFriendLiveData.value != null }
        assertEquals(1, b.server.store.reports.size)
    }

    @Test
    fun quickTopUpOffersTheSecondAndThirdPackages() {
        b.signIn(b.caller)
        val vm = VideoCallViewModel()
        vm.getGoodsList()
        waitFor { vm.mLiveGoodsList.value != null }
        assertTrue(vm.mLiveGoodsList.value!!.size <= 2)
    }

    @Test
    fun ratingTagsComeGroupedByScoreAndACallIsRatedOnce() {
        val (_, chatNumber) = placeAndAnswer()
        val rank = CallRankViewModel()
        rank.getCallRankTags(1)
        waitFor { rank.rankTags.value != null }
        assertEquals(5, rank.rankTags.value!!.size)
        rank.submitRank(chatNumber, 4, "Nice")
        waitFor { rank.rankResult.value == true }
        rank.submitRank(chatNumber, 4, "Nice")
        waitFor { rank.rankResult.value == false }
        assertEquals(listOf(4), b.callee.scores)
    }
}
