package com.almefen.chat.wowed.android.video

import app.p2p.session.P2pSession
import com.almefen.chat.wowed.android.track.session.CallSessionRecorder
import com.almefen.chat.wowed.android.track.session.SessionTimerConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallSessionTest {

    @Test
    fun eachTickStoresTheCallsEffectiveSecondsAndANewCallStartsWithNoSession() {
        val start = System.currentTimeMillis() / 1000 - 90
        CallSessionRecorder.sessionKey = "7-$start"
        CallSessionRecorder.startTime = start
        SessionTimerConsumer().accept(0L)
        val stored = CallSessionRecorder.sessionMmkv("7-$start")!!
        assertTrue(stored.getLong("session_room_effctive_time", 0) in 90L..91L)
        assertEquals(CallSessionRecorder.endTime - start, P2pSession.effectiveDuration)

        P2pSession.prepare()
        assertEquals("", CallSessionRecorder.sessionKey)
        assertEquals(0L, CallSessionRecorder.startTime)
    }
}
