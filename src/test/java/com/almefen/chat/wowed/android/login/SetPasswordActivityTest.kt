package com.almefen.chat.wowed.android.login

import android.content.Intent
import android.view.View
import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.login.view.activity.AddInfoActivity
import com.almefen.chat.wowed.android.login.view.activity.InputPhoneActivity
import com.almefen.chat.wowed.android.login.view.activity.SetPasswordActivity
import com.almefen.chat.wowed.android.mine.model.AccountType
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SetPasswordActivityTest : BackendTest() {

    private fun screen(type: VerifyCodeType) = Robolectric.buildActivity(SetPasswordActivity::class.java,
        Intent().putExtra("verify_code_type", type)).setup().get()

    private fun enter(s: SetPasswordActivity, pw: String, confirm: String = pw) {
        s.mBinding.etPassword.setText(pw)
        s.mBinding.etConfirmPassword.setText(confirm)
    }

    @Test
    fun forgottenPasswordIsResetWithTheVerifiedCode() {
        val tel = "5550400"
        server.store.register("reset").apply { this.tel = tel; area = 1; password = "oldpass" }
        enterPhone(tel).captcha = server.store.newCaptcha(1, tel)
        val s = screen(VerifyCodeType.RESET_PW)
        assertEquals("Create a new login password", s.mBinding.tvTitle.text.toString())
        enter(s, "newpass")
        s.mBinding.tvNext.performClick()
        until { shadowOf(s).peekNextStartedActivity() != null }
        val next = shadowOf(s).nextStartedActivity
        assertEquals(InputPhoneActivity::class.java.name, next.component?.className)
        assertEquals(VerifyCodeType.LOGIN, next.getSerializableExtra("verify_code_type"))
        assertEquals("newpass", server.store.userByTel(1, tel)!!.password)
    }

    @Test
    fun bothFieldsMustMatchAndHaveSixCharacters() {
        val s = screen(VerifyCodeType.LOGIN)
        assertEquals("Set a password", s.mBinding.tvTitle.text.toString())
        enter(s, "abc12")
        assertFalse(s.mBinding.tvNext.isEnabled)
        enter(s, "abc123", "abc124")
        assertFalse(s.mBinding.tvNext.isEnabled)
        assertEquals(View.VISIBLE, s.mBinding.tvErrorTips.visibility)
        assertEquals("The passwords don't match", s.mBinding.tvErrorTips.text.toString())
        for (f in listOf(s.mBinding.etPassword, s.mBinding.etConfirmPassword)) assertTrue(f.transformationMethod is android.text.method.PasswordTransformationMethod)
        enter(s, "abc123")
        assertTrue(s.mBinding.tvNext.isEnabled)
        assertEquals(View.INVISIBLE, s.mBinding.tvErrorTips.visibility)
        // Signing up keeps the password for the profile screen, which sends it.
        s.mBinding.tvNext.performClick()
        val next = shadowOf(s).nextStartedActivity
        assertEquals(AddInfoActivity::class.java.name, next.component?.className)
        assertEquals(AccountType.PHONE, next.getSerializableExtra("account_type"))
    }

    @Test
    fun anExpiredCodeShowsTheErrorInsteadOfMovingOn() {
        server.store.register("stale").apply { tel = "5550401"; area = 1; password = "oldpass" }
        enterPhone("5550401").captcha = "000000"
        val s = screen(VerifyCodeType.CHANGE_PW)
        enter(s, "newpass")
        s.mBinding.tvNext.performClick()
        until { s.mBinding.tvErrorTips.visibility == View.VISIBLE }
        assertEquals(null, shadowOf(s).peekNextStartedActivity())
        assertEquals("oldpass", server.store.userByTel(1, "5550401")!!.password)
    }
}
