/*
 * Clears the RoomSession store named by its argument; this also resets all in-memory session
 * state.
 */
package app.room.session

internal object ClearRoomStorageAction : (String) -> Unit {
    override fun invoke(name: String) {
        RoomSession.clearSession(name)
    }
}
