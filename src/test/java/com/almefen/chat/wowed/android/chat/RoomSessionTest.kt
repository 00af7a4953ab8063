package com.almefen.chat.wowed.android.chat

import app.room.session.RoomSession
import app.room.session.RoomSessionEndWriter
import com.almefen.chat.wowed.android.signIn
import com.almefen.chat.wowed.android.userModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the room session record that entering a room starts. */
@RunWith(RobolectricTestRunner::class)
class RoomSessionTest {

    private fun signIn() {
        signIn(userModel(7, "Ann", "t"))
    }

    @After
    fun reset() = RoomSession.resetState()

    @Test
    fun othersJoiningAndLeavingAreCountedButNotSelf() {
        signIn()
        RoomSession.storageName = "42-1"
        RoomSession.onUserJoin("7")
        RoomSession.onUserJoin("8")
        RoomSession.onUserJoin("9")
        assertEquals(2, RoomSession.peopleNum)
        RoomSession.onlineUserJoinTimes["8"] = System.currentTimeMillis() / 1000 - 60
        RoomSession.onUserLeave("8")
        RoomSession.onUserLeave("9") // stayed under 30 s: no duration
        assertEquals(0, RoomSession.peopleNum)
        assertEquals("0", RoomSession.getStorage("42-1")!!.getString("session_people_num", ""))
        assertEquals(2, RoomSession.maxPeopleNum)
        assertEquals(1, RoomSession.durations.size)
        assertTrue(RoomSession.durations[0] >= 60)
        assertEquals("2", RoomSession.getStorage("42-1")!!.getString("session_room_max_people_num", ""))
    }

    @Test
    fun nothingIsTrackedWithoutASessionOrASignedInUser() {
        RoomSession.storageName = "42-2"
        RoomSession.onUserJoin("8") // nobody signed in: every id counts as self
        assertEquals(0, RoomSession.peopleNum)
        signIn()
        RoomSession.storageName = ""
        RoomSession.onUserJoin("8")
        assertEquals(0, RoomSession.peopleNum)
    }

    @Test
    fun theSessionEndWriterStoresTheEndAndTheActiveTime() {
        RoomSession.storageName = "42-4"
        RoomSession.startTime = System.currentTimeMillis() / 1000 - 90
        RoomSessionEndWriter().accept(0L)
        val storage = RoomSession.getStorage("42-4")!!
        assertEquals(RoomSession.startTime + storage.getLong("session_room_effctive_time", 0), storage.getLong("session_end_time", 0))
        assertTrue(storage.getLong("session_room_effctive_time", 0) in 90..92)
    }

    @Test
    fun clearingASessionEmptiesItsStorageAndState() {
        signIn()
        RoomSession.storageName = "42-3"
        RoomSession.getEventStorage()!!.putString("prepare_upload_key", "41-1|42-3|")
        RoomSession.onUserJoin("8")
        RoomSession.micJoinTimes["8"] = System.currentTimeMillis() / 1000 - 40
        RoomSession.onMicLeave("8")
        assertEquals(1, RoomSession.micStayCount)
        RoomSession.clearSession("")
        assertEquals("42-3", RoomSession.storageName)
        RoomSession.clearSession("42-3")
        assertEquals("", RoomSession.storageName)
        assertEquals("41-1|", RoomSession.getEventStorage()!!.getString("prepare_upload_key", ""))
        assertEquals(0, RoomSession.peopleNum)
        assertEquals("", RoomSession.getStorage("42-3")!!.getString("session_people_num", ""))
    }
}

