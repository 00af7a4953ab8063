package com.almefen.chat.wowed.android.video

import android.os.Looper
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.video.viewmodel.VideoCallViewModel
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.User

/** The backend stand-in with a caller and a callee, and the stored sign-in the app reads. */
class CallBackend {
    val server: BackendServer = BackendServer.start(0)
    val caller: User = server.store.register("Caller")
    val callee: User = server.store.register("Callee")

    init {
        MMKV.defaultMMKV().encode("base_host", server.baseUrl)
    }

    fun signIn(u: User) {
        val token = server.store.login(u)
        VideoCallViewModel().mUserModel =
            Gson().fromJson("""{"userId":${u.id},"token":"$token","userState":0,"nickname":"${u.nickname}","avatar":"","birthday":"2000-01-01","countryName":"US","countryCode":"US"}""", UserModel::class.java)
    }

    /** Signed in as after login: the stored model, the login flag and the IM session that carries the call commands. */
    fun online(u: User) {
        signIn(u)
        MMKV.defaultMMKV().encode("has_login", true)
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, V2TIMSDKConfig(), null)
        V2TIMManager.getInstance().login(u.id.toString(), "sig", null)
    }

    /** A request from u's own client (the other side of the call, not on this device). */
    fun post(u: User, path: String, body: String): String = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl + path).header("token", server.store.login(u))
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }

    fun stop() = server.stop()
}

fun waitFor(check: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}
