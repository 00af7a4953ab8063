/*
 * Tracks one chat room's live session in a process-wide singleton. Join, leave and mic events for
 * other users update a people counter, per-user join times and the list of qualifying stay
 * durations, and the counts are written as strings into an MMKV store named by storageName. Every
 * event handler does nothing while storageName is empty, and it skips the current user, or
 * everyone when no user model is stored. clearSession wipes a named store, removes that name from
 * the "prepare_upload_key" list in the event store, and resets all in-memory state.
 */
package app.room.session

import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.login.model.UserModel

object RoomSession {
    var onlineUserIds = HashSet<String>()
    /**
     * Join times are in epoch seconds, keyed by user id, and are removed once the user leaves.
     */
    var onlineUserJoinTimes = HashMap<String, Long>()
    var micJoinTimes = HashMap<String, Long>()
    /**
     * Holds stay lengths in seconds, and only stays of at least 30 seconds.
     */
    var durations = mutableListOf<Int>()
    var roomId = ""
    var storageName = ""
    var reporter: io.reactivex.disposables.Disposable? = null
    val storedKeys = mutableListOf<String>()
    fun getEventStorage(): MMKV? = MMKV.mmkvWithID("chat_room_event_storage", 0)
    fun getStorage(name: String): MMKV? = MMKV.mmkvWithID(name, 0)
    var startTime: Long = 0
    var endTime: Long = 0
    var peopleNum= 0
    var maxPeopleNum = 0
    var effectiveDuration: Long = 0
    var pendingCount: Int = 0
    var sessionCount: Int = 0
    var micStayCount:Int = 0
    fun getCurrentUser() = MMKV.defaultMMKV()?.decodeParcelable("user_model", UserModel::class.java)

    /**
     * Every id counts as self when no user model is stored, so all handlers return early until a
     * user model exists.
     */
    fun isSelf(userId: String): Boolean {
        if (getCurrentUser() == null) {
            return true
        }
        return getCurrentUser()!!.userId.toString()==userId
    }
    fun onMicLeave(userId:String){
        if (isSelf(userId))
            return
        if (storageName.isEmpty())
            return
        // An entry is removed once it has been checked, so a second leave for the same user adds
        // nothing.
        if (micJoinTimes[userId]!=null){
            // Times are in seconds. Only stays of 30 seconds or longer increment
            // micStayCount.
            if (System.currentTimeMillis()/1000-micJoinTimes[userId]!!>=30){
                micStayCount ++
            }
            micJoinTimes.remove(userId)
        }
    }
    fun onUserLeave(userId: String) {
        if (isSelf(userId)){
            return
        }
        if (storageName.isEmpty())
            return
        // Stores the count after the decrement: with 3 present, one leaving stores "2" and leaves
        // peopleNum at 2.
            peopleNum--
        getStorage(storageName)?.putString("session_people_num", peopleNum.toString())
        // Only stays of 30 seconds or more are kept: a user who joined at 1000 and left at 1045
        // adds 45 to durations, and one who left at 1020 adds nothing.
        if (onlineUserJoinTimes[userId]!=null){
            val leaveTime = System.currentTimeMillis()/1000
            val joinTime = onlineUserJoinTimes[userId]!!
            val duration = leaveTime -  joinTime
            if (duration>=30){
                durations.add(duration.toInt())
            }
            onlineUserJoinTimes.remove(userId)
        }

    }

    fun onUserJoin(userId: String) {
        if (isSelf(userId)){
            return
        }
        if (storageName.isEmpty())
            return
        peopleNum++
        if (maxPeopleNum < peopleNum) {
            maxPeopleNum = peopleNum
        }
        getStorage(storageName)?.putString("session_room_max_people_num", maxPeopleNum.toString())
        getStorage(storageName)?.putString("session_people_num", peopleNum.toString())
        if (!isSelf(userId) && storageName.isNotEmpty()) {
            onlineUserIds.add(userId)
            getStorage(storageName)?.putString("session_people_num", peopleNum.toString())
            val num = onlineUserIds.size
        }
        // The join time is stored in whole seconds, the same unit that onUserLeave subtracts from
        // the current time.
        onlineUserJoinTimes[userId] = System.currentTimeMillis() / 1000
        "${userId}进入房间 时间:${onlineUserJoinTimes[userId]}"
    }

    fun clearSession(name: String) {
        // An empty name returns here before anything is cleared, so in-memory state is not reset
        // either.
        if (name.isEmpty()) return
        getStorage(name)?.clear()
        val keyString = getEventStorage()?.getString("prepare_upload_key", "") ?: ""
        var newKeyString = keyString
        // Entries in the key list are followed by '|'. A name found after the start is removed
        // together with its separator; for example, "r1|r2|" with "r2" becomes "r1|". A name at
        // index 0 is removed without the separator.
        if (keyString.indexOf(name) > 0) {
            newKeyString = keyString.replace("$name|", "")
        } else if (keyString.indexOf(name) == 0) {
            newKeyString = keyString.replace(name, "")
        }
        // Removes only the first matching entry from storedKeys.
        storedKeys.remove(name)
        getEventStorage()?.putString("prepare_upload_key", newKeyString)
        // Resets the current session even when the cleared name was a different store.
        resetState()
    }

    /**
     * Resets every field except reporter and storedKeys.
     */
    fun resetState() {
        storageName = ""
        startTime = 0
        endTime = 0
        peopleNum = 0
        maxPeopleNum = 0
        roomId = ""
        effectiveDuration = 0
        micStayCount = 0
        sessionCount = 0
        pendingCount = 0
        micJoinTimes.clear()
        onlineUserIds.clear()
        durations.clear()
        onlineUserJoinTimes.clear()
    }
}
