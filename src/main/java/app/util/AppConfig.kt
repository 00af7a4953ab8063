package app.util

import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.TagModel
import com.tencent.mmkv.MMKV

/**
 * App-wide settings. agoraId and webUrl follow the server chosen in ServerSelectDialog (MMKV
 * "agora_id" / "web_host"); the lists are fixed.
 */
object AppConfig {
    /** The RTC/RTM app id of the local stand-ins (stubs/io/agora), the preset servers' id. */
    const val LOCAL_AGORA_ID = "local-agora-app"

    /** The RTC/RTM app id of the chosen server; the local one until a server is chosen. */
    val agoraId: String
        @JvmName("agoraIdValue") get() = getAgoraId()

    @JvmStatic
    fun getAgoraId(): String = MMKV.defaultMMKV()?.decodeString("agora_id")?.ifEmpty { null } ?: LOCAL_AGORA_ID

    /** The H5 pages' base URL, with a trailing slash; pages are appended to it. */
    @JvmStatic
    val webUrl: String
        get() {
            val host = MMKV.defaultMMKV()?.decodeString("web_host")
            return if (host.isNullOrBlank()) "http://127.0.0.1:8990/h5/" else if (host.endsWith("/")) host else "$host/"
        }

    /** Gift counts offered when sending a gift; the last one is the default. */
    @JvmField
    val luckyNumbers: List<Int> = listOf(999, 520, 188, 99, 66, 10, 1)

    /** The room tags offered when creating a room: one for each of the six tag views of its dialog. */
    @JvmField
    val tags: List<TagModel> = listOf(
        TagModel(1, "Chat"),
        TagModel(2, "Music"),
        TagModel(3, "Games"),
        TagModel(4, "Friends"),
        TagModel(5, "Party"),
        TagModel(6, "Ludo"),
    )

    /** Room theme backgrounds: theme n (1-based) uses imageResIds[n - 1]. */
    @JvmField
    val imageResIds: List<Int> = listOf(
        R.drawable.room_theme_1,
        R.drawable.room_theme_2,
        R.drawable.room_theme_3,
        R.drawable.room_theme_4,
        R.drawable.room_theme_5,
        R.drawable.room_theme_6,
    )

    /** The room's six sound effects, files in the app's assets. */
    @JvmField
    val soundFileNames: List<String> = listOf(
        "applause.mp3",
        "laugh.mp3",
        "cheer.mp3",
        "kiss.mp3",
        "boo.mp3",
        "drum.mp3",
    )
}
