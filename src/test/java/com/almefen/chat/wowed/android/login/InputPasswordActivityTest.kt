package com.almefen.chat.wowed.android.login

import android.view.View
import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.login.view.activity.InputPasswordActivity
import com.almefen.chat.wowed.android.login.view.activity.InputVerifyCodeActivity
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InputPasswordActivityTest : BackendTest() {

    private fun passwordScreen(tel: String): InputPasswordActivity {
        server.store.register("user$tel").apply { this.tel = tel; area = 1; password = "secret1" }
        enterPhone(tel)
        return Robolectric.buildActivity(InputPasswordActivity::class.java).setup().get()
    }

    @Test
    fun registeredNumberLogsInWithItsPassword_andReachesHome() {
        server.store.register("user5550200").apply { tel = "5550200"; area = 1; password = "secret1" }
        val login = loginFromSplash()
        login.get().mBinding.frameLayout.performClick()
        val screen = follow(submitPhone(login.get(), "5550200"), InputPasswordActivity::class.java)
        screen.mBinding.inputText.setText("secret1")
        screen.mBinding.labelThree.performClick()
        until { shadowOf(screen).peekNextStartedActivity() != null }
        backToLogin(screen, login)
        val stored = mmkv.decodeParcelable("user_model", UserModel::class.java)!!
        assertEquals("5550200", stored.tel)
        assertTrue(stored.token.isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage_andEditingHidesIt() {
        val screen = passwordScreen("5550201")
        screen.mBinding.inputText.setText("12345")
        assertFalse(screen.mBinding.labelThree.isEnabled)
        screen.mBinding.inputText.setText("wrong1")
        assertTrue(screen.mBinding.labelThree.isEnabled)
        screen.mBinding.labelThree.performClick()
        until { screen.mBinding.labelOne.visibility == View.VISIBLE }
        assertEquals("Wrong phone number or password", screen.mBinding.labelOne.text.toString())
        screen.mBinding.inputText.setText("secret")
        assertEquals(View.INVISIBLE, screen.mBinding.labelOne.visibility)
    }

    @Test
    fun forgottenPasswordAsksForACode_andTheEyeShowsThePassword() {
        val screen = passwordScreen("5550202")
        screen.mBinding.inputText.setText("secret1")
        assertTrue(screen.mBinding.inputText.transformationMethod is android.text.method.PasswordTransformationMethod) // masked at first
        tap(screen.window.decorView, "Show password")
        assertTrue(screen.mBinding.iconTwo.isSelected)
        assertEquals(null, screen.mBinding.inputText.transformationMethod?.let { it as? android.text.method.PasswordTransformationMethod })
        screen.mBinding.labelTwo.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(InputVerifyCodeActivity::class.java.name, next.component?.className)
        assertEquals(VerifyCodeType.RESET_PW, next.getSerializableExtra("verify_code_type"))
    }
}
