/*
 * Ignores the name it is given and clears the room store currently named by
 * RoomSession.storageName.
 */
package app.room.session

internal object ClearCurrentRoomAction : (String) -> Unit {
    override fun invoke(name: String) {
        RoomSession.clearSession(RoomSession.storageName)
    }
}
