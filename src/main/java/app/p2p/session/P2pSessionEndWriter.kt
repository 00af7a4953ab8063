package app.p2p.session

internal class P2pSessionEndWriter : io.reactivex.functions.Consumer<Long> {
    override fun accept(t: Long?) {
        // Times are epoch seconds, and the effective duration is end minus start.
        P2pSession.endTime = System.currentTimeMillis() / 1000
        P2pSession.effectiveDuration = P2pSession.endTime - P2pSession.startTime
        // Stores the same end time that the effective duration was computed from.
        P2pSession.getStorage(P2pSession.sessionName)?.putLong("session_end_time",P2pSession.endTime)
        P2pSession.getStorage(P2pSession.sessionName)?.putLong("session_room_effctive_time",P2pSession.effectiveDuration)
    }
}
