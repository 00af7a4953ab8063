package com.almefen.chat.wowed.android.chat.room

import app.rtm.RtmManager
import com.almefen.chat.wowed.android.chat.model.ChatMessage
import com.almefen.chat.wowed.android.chat.viewmodel.ChatHouseViewModel
import com.almefen.chat.wowed.android.chat.viewmodel.FriendsSelectorViewModel
import com.almefen.chat.wowed.android.mine.model.TopUpType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 23-28 through the room's view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomJobsTest : RoomBackend() {

    @Test
    fun job23_aLockedRoomAsksItsPasswordThenTheUserJoinsAndLeaves() {
        room.password = "1234"; room.type = 1
        val me = signIn("Ann")
        val vm = ChatHouseViewModel()
        var answer = ""
        vm.checkPassword(rid, "0000", { answer = "wrong" }, { answer = "ok" })
        until { answer != "" }
        assertEquals("wrong", answer)
        answer = ""
        vm.checkPassword(rid, "1234", { answer = "wrong" }, { answer = "ok" })
        until { answer != "" }
        assertEquals("ok", answer)

        vm.enterRoom(rid, false)
        until { vm.enable.value == true }
        assertEquals("Host", vm.roomInfo.value!!.nickname)
        assertEquals(9, vm.seat.value!!.size)
        assertTrue(me.id in room.users)
        assertTrue(vm.initRtcEngineAndJoinChannel(RuntimeEnvironment.getApplication(), rid, "${me.id}"))

        vm.leaveChatRoom(rid)
        until { vm.enable.value == false }
        assertFalse(me.id in room.users)
    }

    @Test
    fun job24_theUserTakesASeatAndTheHostMutesAndKicks() {
        val me = signIn("Ann")
        val seat = room.seats[1]
        entered().upMic(seat.id)
        until { seat.userId == me.id }

        signIn("Host", host)
        val owner = entered()
        owner.closeMic(seat.id)
        owner.mute(me.id.toString(), rid)
        owner.closeSeat(room.seats[2].id)
        until { seat.mic == 0 && me.id in room.muted && room.seats[2].state == 0 }
        owner.kickOut(seat.id)
        until { seat.userId == null }
    }

    @Test
    fun job24_seatMessagesFillAndEmptyTheSeats() {
        val me = signIn("Ann")
        val vm = entered()
        vm.loginRtm(rid, {}, {}, { _, _ -> })
        val onMessage = RtmManager.singleton.otherChatCallback!!
        onMessage(ChatMessage(14, seatIndex = 2, from = "${me.id}"))
        until { vm.seat.value!![1].seatState == 2 && vm.micEnable.value == true } // the seat's mic is on
        assertEquals(2, vm.findSeatNoByUserId("${me.id}"))
        assertEquals(0, vm.findSeatNoByUserId(rid))
        onMessage(ChatMessage(1, seatIndex = 3, from = "${host.id}")) // lock seat 3
        onMessage(ChatMessage(8, seatIndex = 2, from = "${me.id}"))  // seat 2 emptied
        onMessage(ChatMessage(14, seatIndex = 12, from = "${me.id}")) // no such seat: ignored
        until { vm.seat.value!![1].userId == "" && vm.micEnable.value == false }
        assertEquals(0, vm.seat.value!![2].seatState)
        assertEquals(-1, vm.findSeatNoByUserId("${me.id}"))
        vm.leave()
    }

    @Test
    fun job25_theHostChangesTheRoomAndAGuestCannot() {
        signIn("Host", host)
        val vm = entered()
        vm.modifyRoomTheme(rid, 3)
        vm.modifyRoomBulletin(rid, "Welcome")
        vm.resetRoomPassword(rid, "9999")
        until { room.theme == "3" && room.desc == "Welcome" && room.type == 1 && vm.roomInfo.value!!.roomType == 1 }
        assertEquals("3", vm.roomInfo.value!!.roomTheme)
        vm.unlock()
        until { room.type == 0 && vm.roomInfo.value!!.roomType == 0 }

        signIn("Ann")
        val guest = entered()
        guest.modifyRoomTheme(rid, 5) // refused: only the owner may
        val t = System.currentTimeMillis()
        until { System.currentTimeMillis() - t > 300 }
        assertEquals("3", room.theme)
    }

    @Test
    fun job25_theRoomIsSharedWithFriends() {
        val me = signIn("Ann")
        val friend = server.store.register("Bea")
        server.store.follow(me, friend); server.store.follow(friend, me)
        val vm = FriendsSelectorViewModel()
        vm.getFriendList(1)
        until { vm.mFriendListLiveData.value != null }
        assertEquals(listOf("Bea"), vm.mFriendListLiveData.value!!.records!!.map { it.nickname })
    }

    @Test
    fun job26_aGiftIsPaidForAndItsBannerQueued() {
        val me = signIn("Ann")
        val vm = entered()
        vm.giftList("${me.id}")
        until { vm.giftList.isNotEmpty() }
        val gift = vm.giftList.first { it.userLevel == 0 }
        val before = me.diamonds
        vm.sendGift(gift.id, listOf(rid), 1, 3, rid)
        until { server.store.gifts.isNotEmpty() }
        assertTrue(me.diamonds < before)
        assertEquals(1, server.store.gifts.size)

        vm.loginRtm(rid, {}, {}, { _, _ -> })
        RtmManager.singleton.otherChatCallback!!(
            ChatMessage(10, from = rid, to = listOf("${me.id}"), value = """{"giftId":${gift.id},"type":1,"giftNum":2}""")
        )
        until { vm.anim1.value != null }
        assertEquals(2, vm.anim1.value!!.giftNum)
        vm.leave()
    }

    @Test
    fun job26_aGiftWithoutDiamondsAsksForATopUp() {
        val me = signIn("Ann")
        me.diamonds = 0
        val vm = entered()
        vm.giftList("${me.id}")
        until { vm.giftList.isNotEmpty() }
        vm.sendGift(vm.giftList.first { it.userLevel == 0 && it.diamondsNum > 0 }.id, listOf(rid), 1, 3, rid)
        until { vm.mLiveBalanceInsufficient.value != null }
        assertEquals(TopUpType.DIAMONDS, vm.mLiveBalanceInsufficient.value)
        assertTrue(server.store.gifts.isEmpty())
    }

    @Test
    fun job27_rankingsAndGiftRecordsOfTheRoom() {
        val me = signIn("Ann")
        val vm = entered()
        vm.giftList("${me.id}")
        until { vm.giftList.isNotEmpty() }
        vm.sendGift(vm.giftList.first { it.userLevel == 0 && it.diamondsNum > 0 }.id, listOf(rid), 1, 3, rid)
        until { server.store.gifts.isNotEmpty() }
        vm.getRanting(rid)
        vm.roomGiftRecord(rid)
        until { vm.diamondRant.value != null && vm.giftRecord.value != null }
        val (day, total) = vm.diamondRant.value!!
        assertTrue(day.total > 0 && day.total == total.total)
        assertEquals("Ann", day.users!!.single().nickname)
        assertEquals("Ann", vm.giftRecord.value!!.single().sendNickname)
    }

    @Test
    fun job28_aVisitorFollowsAndReportsTheHost() {
        val me = signIn("Ann")
        val vm = entered()
        assertEquals(listOf("${me.id}"), vm.findAudience(rid).map { it.userId })
        assertEquals(listOf(rid), vm.findBroadcaster(rid).map { it.userId })
        vm.relation(rid)
        until { vm.chatRelation.value != null }
        assertFalse(vm.chatRelation.value!!.followed)
        vm.following(rid)
        until { vm.roomInfo.value!!.followed }
        assertTrue(server.store.follows(me.id, host.id))
        vm.reportFriend(host.id, "Spam", "ads", emptyList())
        until { vm.mReportFriendLiveData.value != null }
        assertTrue(vm.mReportFriendLiveData.value!!)
        vm.reportFriend(me.id, "Spam", "", emptyList()) // oneself: refused
        until { vm.mReportFriendLiveData.value == false }
    }
}
