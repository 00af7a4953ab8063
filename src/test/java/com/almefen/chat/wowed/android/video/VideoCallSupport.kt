package com.almefen.chat.wowed.android.video

import com.almefen.chat.wowed.android.BackendTest
import com.almefen.chat.wowed.android.imLogin
import com.almefen.chat.wowed.android.mmkv
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before
import server.User

/** The backend stand-in with a caller and a callee. */
abstract class CallBackend : BackendTest() {
    lateinit var caller: User
    lateinit var callee: User

    @Before
    fun register() {
        caller = server.store.register("Caller")
        callee = server.store.register("Callee")
    }

    /** Signed in as after login: the stored model, the login flag and the IM session that carries the call commands. */
    fun online(u: User) {
        signIn(u)
        mmkv.encode("has_login", true)
        imLogin(u)
    }

    /** A request from u's own client (the other side of the call, not on this device). */
    fun post(u: User, path: String, body: String): String = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl + path).header("token", server.store.login(u))
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }
}
