package com.almefen.chat.wowed.android.store

import billing.GPViewModel
import billing.RestoreUserModelAction
import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.login.model.UserModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After a top-up the user model the server sends back is stored with the login kept on
 * the device.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseRecordTest : BackendTest() {
    private lateinit var login: UserModel

    @Before
    fun logIn() { login = oauthLogin("g-store", "Ann") }

    @Test
    fun theServersUserModelKeepsTheCachedLogin() {
        signIn(login)
        val vm = GPViewModel().apply { isPurchaseRecorded = true }
        RestoreUserModelAction(vm).invoke(login.copy(token = "", userSig = null, diamonds = 990))
        val saved = mmkv.decodeParcelable("user_model", UserModel::class.java)!!
        assertEquals(login.token, saved.token)
        assertEquals(login.userSig, saved.userSig)
        assertEquals(990L, saved.diamonds)
        assertFalse(vm.isPurchaseRecorded)
    }

    @Test
    fun withoutACachedLoginNothingIsKept() {
        mmkv.removeValueForKey("user_model")
        RestoreUserModelAction(GPViewModel()).invoke(login)
        assertNull(mmkv.decodeParcelable("user_model", UserModel::class.java))
    }
}
