package com.almefen.chat.wowed.android.chat.room

import com.almefen.chat.wowed.android.*
import app.rtm.RtmManager
import com.almefen.chat.wowed.android.chat.model.ChatMessage
import com.almefen.chat.wowed.android.chat.viewmodel.ChatHouseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rules and branches of the room through its view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomJobsTest : RoomBackend() {

    @Test
    fun aLockedRoomAsksItsPasswordThenTheUserJoinsAndLeaves() {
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
    fun seatMessagesFillAndEmptyTheSeats() {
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
    fun aGuestCannotChangeTheTheme() {
        signIn("Ann")
        entered().modifyRoomTheme(rid, 5) // refused: only the owner may
        val t = System.currentTimeMillis()
        until { System.currentTimeMillis() - t > 300 }
        assertEquals("1", room.theme)
    }

    @Test
    fun aUserCannotReportThemselves() {
        val me = signIn("Ann")
        val vm = entered()
        vm.reportFriend(me.id, "Spam", "", emptyList())
        until { vm.mReportFriendLiveData.value != null }
        assertFalse(vm.mReportFriendLiveData.value!!)
    }
}
