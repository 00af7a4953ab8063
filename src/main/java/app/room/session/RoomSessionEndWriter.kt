package app.room.session

internal class RoomSessionEndWriter(private val endTime: Long) : io.reactivex.functions.Consumer<Long> {
    override fun accept(t: Long?) {
        // Times are epoch seconds, and the effective duration is end minus start.
        RoomSession.endTime = System.currentTimeMillis() / 1000
        RoomSession.effectiveDuration = RoomSession.endTime - RoomSession.startTime
        // Stores the constructor's endTime, not the freshly computed clock value.
        RoomSession.getStorage(RoomSession.storageName)?.putLong("session_end_time", endTime)
        RoomSession.getStorage(RoomSession.storageName)
            ?.putLong("session_room_effctive_time", RoomSession.effectiveDuration)
    }
}
