package app.p2p.session

import com.tencent.mmkv.MMKV

/**
 * Times are in seconds, and effectiveDuration is endTime minus startTime.
 */
object P2pSession {
    fun getEventStorage(): MMKV? = MMKV.mmkvWithID("p2p_video_event_storage", 0)
    fun getStorage(name: String): MMKV? = MMKV.mmkvWithID(name, 0)
    var reporter: io.reactivex.disposables.Disposable? = null
    val pendingKeys = mutableListOf<String>()
    var sessionName = ""
    var startTime: Long = 0
    var endTime: Long = 0
    var effectiveDuration: Long = 0

    /** A new call starts with no session: its key is set only once the call connects. */
    fun prepare() {
        sessionName = ""
        startTime = 0
        endTime = 0
        effectiveDuration = 0
    }
}
