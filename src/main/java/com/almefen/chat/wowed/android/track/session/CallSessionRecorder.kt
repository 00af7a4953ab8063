package com.almefen.chat.wowed.android.track.session

import app.p2p.session.P2pSession

/**
 * The 1v1 call's session record under the names VideoCallActivity uses; the record itself is
 * [P2pSession] (one MMKV store per session key, the pending keys in the event store).
 */
object CallSessionRecorder {
    var sessionKey by P2pSession::sessionName
    var startTime by P2pSession::startTime
    var endTime by P2pSession::endTime
    var timerDisposable by P2pSession::reporter
    val pendingKeys get() = P2pSession.pendingKeys
    fun defaultMmkv() = P2pSession.getEventStorage()
    fun sessionMmkv(key: String) = P2pSession.getStorage(key)
}
