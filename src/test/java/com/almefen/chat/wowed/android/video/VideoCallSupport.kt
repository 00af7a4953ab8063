package com.almefen.chat.wowed.android.video

import com.almefen.chat.wowed.android.BackendTest
import com.almefen.chat.wowed.android.imLogin
import com.almefen.chat.wowed.android.mmkv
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
}
