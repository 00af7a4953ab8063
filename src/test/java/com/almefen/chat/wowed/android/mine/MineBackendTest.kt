package com.almefen.chat.wowed.android.mine

import android.os.Looper
import com.almefen.chat.wowed.android.login.model.UserModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.User

/** The backend stand-in and a signed-in user, shared by the profile screens' tests. */
abstract class MineBackendTest {
    lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        MMKV.defaultMMKV()!!.encode("base_host", server.baseUrl)
    }

    @After
    fun stopBackend() = server.stop()

    fun signIn(name: String): User {
        val u = server.store.register(name)
        val json = """{"userId":${u.id},"avatar":"","birthday":"","countryName":"","countryCode":"","nickname":"$name","token":"${server.store.login(u)}"}"""
        MMKV.defaultMMKV()!!.encode("user_model", Gson().fromJson(json, UserModel::class.java))
        return u
    }

    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
