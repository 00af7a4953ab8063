/*
 * Logs a Umeng event carrying a single action-to-value map, and can limit it to once per device
 * through an MMKV flag. Any exception is caught and dropped, so callers never see a logging
 * failure.
 */
package app.analytics

import com.tencent.mmkv.MMKV
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import java.util.HashMap

class Analytics {
    companion object {
        fun logEvent(eventId: String, action: String, value: String, extras: Map<String?, String?>? = null, onlyOnce: Boolean = false) {
            try {
                val map = HashMap<String, String>()
                map[action] = value

                if (onlyOnce) {
                    // The flag key joins all three strings, so "login", "action", "ok" gives
                    // "login&action&ok".
                    val key = "$eventId&$action&$value"
                    // A missing MMKV instance reads as false, so the event is still sent. The
                    // once-only path reports only to MobclickAgent, not to TCAgent.
                    if(! (MMKV.defaultMMKV()?.decodeBool(key, false)?: false)) {
                        MobclickAgent.onEvent(ChatApplication.getInstance(), eventId, map)
                        MMKV.defaultMMKV()?.encode(key, true)
                    }
                } else {
                    MobclickAgent.onEvent(ChatApplication.getInstance(), eventId, map)
                    TCAgent.onEvent(ChatApplication.getInstance(), eventId, value, map)
                }

            } catch (e : Exception) {

            }
        }
    }
}
