// Stands for blankj utilcode GsonUtils under the obfuscated name the code calls (R8 renamed it):
// b = getGson, a = fromJson(gson, json, type). Hands on to the served library.
package e.d.a.b

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import java.lang.reflect.Type

object e_2 {
    @JvmStatic
    fun b(): Gson = GsonUtils.getGson()

    @JvmStatic
    fun <T> a(gson: Gson, json: String?, type: Class<T>): T = GsonUtils.fromJson(gson, json, type)

    @JvmStatic
    fun <T> a(gson: Gson, json: String?, type: Type): T = GsonUtils.fromJson(gson, json, type)
}
