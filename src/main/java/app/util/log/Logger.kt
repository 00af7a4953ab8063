/*
 * Writes info-level logcat entries only when the build type is anything other than release;
 * isDebug is computed once, and both methods behave identically.
 */
package app.util.log

import android.text.TextUtils
import android.util.Log
import com.almefen.chat.wowed.android.BuildConfig

@Suppress("ConstantConditionIf")
class  Logger {

    companion object {
        val isDebug: Boolean = (!TextUtils.equals(BuildConfig.BUILD_TYPE, "release"))

        fun logInfo(tag: String, msg: String) {
            if (isDebug) {
                Log.i(tag, msg)
            }
        }

        fun logMessage(tag: String, msg: String) {
            if (isDebug) {
                Log.i(tag, msg)
            }
        }
    }
}
