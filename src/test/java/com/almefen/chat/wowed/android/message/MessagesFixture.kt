package com.almefen.chat.wowed.android.message

import android.os.Looper
import com.almefen.chat.wowed.android.login.model.UserModel
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.User

/** A signed-in user against the backend stand-in and the IM stand-in, as after login. */
internal object MessagesFixture {
    val server: BackendServer by lazy { BackendServer.start(0) }

    fun signIn(nickname: String = "Me", gender: Int = 2, level: Int = 1): User {
        val me = server.store.register(nickname).apply { this.gender = gender }
        val token = server.store.login(me)
        val mmkv = MMKV.defaultMMKV()!!
        mmkv.encode("base_host", server.baseUrl)
        mmkv.encode("web_host", server.baseUrl + "h5/")
        mmkv.encode("user_model", Gson().fromJson(
            """{"userId":${me.id},"token":"$token","nickname":"$nickname","gender":$gender,"level":$level,"userState":0,"avatar":"","birthday":"","countryName":"","countryCode":"","diamondsNumStr":"0"}""",
            UserModel::class.java))
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, V2TIMSDKConfig(), null)
        V2TIMManager.getInstance().login(me.id.toString(), "sig", null)
        idle()
        return me
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until check holds: the backend answers on its own threads. */
    fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            if (check()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }
}
