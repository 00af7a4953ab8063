// Stands for blankj utilcode TimeUtils under the obfuscated name the code calls (R8 renamed it):
// a = isToday, b = millis2String. Hands on to the served library.
package e.d.a.b

import com.blankj.utilcode.util.TimeUtils

object n {
    @JvmStatic
    fun a(millis: Long): Boolean = TimeUtils.isToday(millis)

    @JvmStatic
    fun b(millis: Long, pattern: String): String = TimeUtils.millis2String(millis, pattern)
}
