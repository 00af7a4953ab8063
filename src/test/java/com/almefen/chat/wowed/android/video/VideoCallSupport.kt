package com.almefen.chat.wowed.android.video

import android.os.Looper
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.video.viewmodel.VideoCallViewModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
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
