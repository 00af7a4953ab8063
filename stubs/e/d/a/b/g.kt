// Stands for blankj utilcode LogUtils under the obfuscated name the code calls (R8 renamed it):
// a = d (debug), d = e (error). Hands on to the served library.
package e.d.a.b

import com.blankj.utilcode.util.LogUtils

object g {
    @JvmStatic
    fun a(vararg contents: Any?) = LogUtils.d(*contents)

    @JvmStatic
    fun d(vararg contents: Any?) = LogUtils.e(*contents)
}
