package com.almefen.chat.wowed.android.chat.room

import android.os.Looper
import com.almefen.chat.wowed.android.chat.viewmodel.ChatHouseViewModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.Room
import server.User

/**
 * A backend with a host's room; tests act as the signed-in user through ChatHouseViewModel.
 */
abstract class RoomBackend {
    lateinit var server: BackendServer
    lateinit var host: User
    lateinit var room: Room
    val rid get() = room.roomId.toString()

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        MMKV.defaultMMKV()!!.encode("base_host", server.baseUrl)
        MMKV.defaultMMKV()!!.encode("agora_id", "app")
        host = server.store.register("Host")
        room = server.store.createRoom(host)
    }

    @After
    fun stopBackend() = server.stop()

    /** Signs [u] in as the app stores a signed-in user; a new user of [name] when none is given. */
    fun signIn(name: String, u: User = server.store.register(name)): User {
        val json = """{"userId":${u.id},"avatar":"","birthday":"","countryName":"","countryCode":"","nickname":"$name","token":"${server.store.login(u)}"}"""
        MMKV.defaultMMKV()!!.encode("user_model", Gson().fromJson(json, UserModel::class.java))
        return u
    }

    /** Runs the main looper until [done] holds (the view model's calls finish there). */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun entered(): ChatHouseViewModel = ChatHouseViewModel().also { vm ->
        vm.enterRoom(rid, false)
        until { vm.enable.value == true }
    }
}
