/*
 * Adds fixed JSON, device, locale and app-identity headers plus the stored login token to every
 * outgoing request. It then reads the whole response body as text so it can be logged, and returns
 * an equivalent response carrying a fresh body.
 */
package app.api

import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.login.model.UserModel
import app.util.log.Logger
import com.blankj.utilcode.util.DeviceUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.util.Locale
import java.util.TimeZone

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.headers.newBuilder().apply {
            this.set("Accept", "application/json")
            this.set("Content-Type", "application/json; charset=utf-8")
            // Whole hours only: the raw offset, which ignores daylight saving, is divided using
            // integer division. UTC+5:30 gives 19800000 / 3600000 = 5, and UTC-3:30 gives -3.
            this["timezone"] = "${TimeZone.getDefault().rawOffset / (60 * 60 * 1000)}"
            // Falls back to an empty string when no user model is stored, so the token header is
            // always present.
            this["token"] =
                MMKV.defaultMMKV()?.decodeParcelable("user_model", UserModel::class.java)?.token ?: ""
            //deviceId
            this["device"] = DeviceUtils.getUniqueDeviceId()
            this["X-App-Info"] = "1.3.1.2/Wowed/android"
            this["packageName"] = "com.almefen.chat.wowed.android"
            this["version"] = "1.3.1.2"
            this["country"] = "${Locale.getDefault().country}"
            this["env"] = "pro"
            this["platform"] = "Android"
        }
        // 新的请求
        request = request.newBuilder().run {
            headers(builder.build())
            build()
        }
        val response = chain.proceed(request)
        // string() consumes the body stream, so the response below must be rebuilt with a new body
        // made from the same text.
        val responseBody: String? = response.body?.string()
        Logger.logMessage("=== api ===", chain.request().url.toString() + "  response => " + responseBody)
        val newBody: ResponseBody? = responseBody?.toResponseBody()
        return response.newBuilder().body(newBody).build()
    }
}
