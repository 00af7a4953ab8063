package com.almefen.chat.wowed.android.store

import app.api.ApiService
import app.api.ServiceCreator
import billing.GPViewModel
import billing.RestoreUserModelAction
import com.almefen.chat.wowed.android.login.model.OtherLoginModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/**
 * After a top-up (job 57) the user model the server sends back is stored with the login kept on
 * the device.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseRecordTest {
    private lateinit var server: BackendServer
    private lateinit var login: UserModel
    private val store get() = MMKV.defaultMMKV()!!

    @Before
    fun signIn() {
        server = BackendServer.start(0)
        store.encode("base_host", server.baseUrl)
        login = ServiceCreator.createService(ApiService::class.java)
            .oauthLogin(OtherLoginModel().apply { code = "g-store"; nickname = "Ann" }).execute().body()!!.data!!
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theServersUserModelKeepsTheCachedLogin() {
        store.encode("user_model", login)
        val vm = GPViewModel().apply { isPurchaseRecorded = true }
        RestoreUserModelAction(vm).invoke(login.copy(token = "", userSig = null, diamonds = 990))
        val saved = store.decodeParcelable("user_model", UserModel::class.java)!!
        assertEquals(login.token, saved.token)
        assertEquals(login.userSig, saved.userSig)
        assertEquals(990L, saved.diamonds)
        assertFalse(vm.isPurchaseRecorded)
    }

    @Test
    fun withoutACachedLoginNothingIsKept() {
        store.removeValueForKey("user_model")
        RestoreUserModelAction(GPViewModel()).invoke(login)
        assertNull(store.decodeParcelable("user_model", UserModel::class.java))
    }
}
