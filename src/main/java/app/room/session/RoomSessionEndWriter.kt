package app.room.session

internal class RoomSessionEndWriter : io.reactivex.functions.Consumer<Long> {
    override fun accept(t: Long?) {
        // Times are epoch seconds, and the effective duration is end minus start.
        RoomSession.endTime = System.currentTimeMillis() / 1000
        RoomSession.effectiveDuration = RoomSession.endTime - RoomSession.startTime
        // Stores the same end time that the effective duration was computed from.
        RoomSession.getStorage(RoomSession.storageName)?.putLong("session_end_time", RoomSession.endTime)
        RoomSession.getStorage(RoomSession.storageName)
            ?.putLong("session_room_effctive_time", RoomSession.effectiveDuration)
    }
}
