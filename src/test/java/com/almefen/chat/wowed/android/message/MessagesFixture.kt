package com.almefen.chat.wowed.android.message

import com.almefen.chat.wowed.android.idle
import com.almefen.chat.wowed.android.BackendTest
import com.almefen.chat.wowed.android.imLogin
import com.almefen.chat.wowed.android.mmkv
import com.almefen.chat.wowed.android.signIn
import server.User

/** A signed-in user against the backend stand-in and the IM stand-in, as after login. */
abstract class MessagesFixture : BackendTest() {
    /** The IM stand-in keeps conversations for the whole run: each test's users take ids no earlier test had. */
    private companion object { var taken = 100000 }

    fun signIn(nickname: String = "Me", gender: Int = 2, level: Int = 1): User {
        while (server.store.next() < taken) continue
        taken += 1000
        val me = server.store.register(nickname).apply { this.gender = gender }
        server.signIn(me, ""","gender":$gender,"level":$level,"diamondsNumStr":"0"""")
        mmkv.encode("web_host", server.baseUrl + "h5/")
        imLogin(me)
        idle()
        return me
    }

}
