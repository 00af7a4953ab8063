package app.log

import android.util.Log

/** Debug log under one tag. */
object LogUtil {
    fun log(message: String) {
        Log.d("LogUtil", message)
    }
}
