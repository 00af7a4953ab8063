package com.almefen.chat.wowed.android.store

import com.almefen.chat.wowed.android.BackendTest
import com.almefen.chat.wowed.android.oauthLogin
import com.almefen.chat.wowed.android.signIn
import org.junit.Before
import server.User

/** The backend stand-in with a user signed in as the login screens do, for the store, wallet and task tests. */
abstract class StoreBackend : BackendTest() {
    lateinit var me: User

    @Before
    fun signInMe() { me = server.store.user(signIn(oauthLogin("store", "Me")).userId) }
}
