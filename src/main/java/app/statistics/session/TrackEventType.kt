package app.statistics.session

import app.room.session.RoomSession

/**
 * What to do once a tracked event was accepted. ROOM_SESSION: the stored room session with that
 * key is cleared, so it is not sent again.
 */
enum class TrackEventType : (String) -> Unit {
    ROOM_SESSION;

    override fun invoke(key: String) {
        RoomSession.clearSession(key)
    }
}
