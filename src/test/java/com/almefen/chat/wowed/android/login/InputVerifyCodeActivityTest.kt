package com.almefen.chat.wowed.android.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.login.sdk.ActivityStack
import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.login.view.activity.InputVerifyCodeActivity
import com.almefen.chat.wowed.android.login.view.activity.SetPasswordActivity
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InputVerifyCodeActivityTest : BackendTest() {

    private fun codeScreen(tel: String, type: VerifyCodeType): InputVerifyCodeActivity {
        enterPhone(tel)
        val screen = Robolectric.buildActivity(InputVerifyCodeActivity::class.java,
            Intent().putExtra("verify_code_type", type)).setup().get()
        // The code the server sends by SMS; the stand-in also returns it in the answer.
        until { screen.mViewModel.mCaptchaLiveData.value != null }
        return screen
    }

    private fun type(screen: InputVerifyCodeActivity, code: String) =
        (screen.mBinding.codeInputView.getChildAt(1) as EditText).setText(code)

    @Test
    fun theSmsCodeOfANewNumberLeadsToSettingAPassword() {
        val screen = codeScreen("5550300", VerifyCodeType.LOGIN)
        assertEquals("+1 5550300", screen.mBinding.codeErrorText.text.toString())
        val code = screen.mViewModel.mCaptchaLiveData.value!!
        type(screen, code)
        until { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SetPasswordActivity::class.java.name, next.component?.className)
        assertEquals(VerifyCodeType.LOGIN, next.getSerializableExtra("verify_code_type"))
        assertEquals(code, ActivityStack.phoneLoginModel.captcha)
    }

    @Test
    fun aWrongCodeShowsTheError_andTypingAgainHidesIt() {
        val screen = codeScreen("5550301", VerifyCodeType.RESET_PW)
        val wrong = if (screen.mViewModel.mCaptchaLiveData.value == "111111") "222222" else "111111"
        type(screen, wrong)
        until { screen.mBinding.codeHintText.visibility == View.VISIBLE }
        assertEquals(null, shadowOf(screen).peekNextStartedActivity())
        type(screen, "1")
        assertEquals(View.INVISIBLE, screen.mBinding.codeHintText.visibility)
        tap(screen.window.decorView, "Back")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aLoggedInUserChangesTheirPhoneWithTheCodeSentToTheNewNumber() {
        // Logs in by password first, as the account screen requires.
        server.store.register("mover").apply { tel = "5550310"; area = 1; password = "secret1" }
        enterPhone("5550310")
        val login = Robolectric.buildActivity(com.almefen.chat.wowed.android.login.view.activity.InputPasswordActivity::class.java).setup().get()
        login.mBinding.inputText.setText("secret1")
        login.mBinding.labelThree.performClick()
        until { shadowOf(login).peekNextStartedActivity() != null }
        shadowOf(login).nextStartedActivity

        val screen = codeScreen("5550311", VerifyCodeType.RESET_PHONE)
        type(screen, screen.mViewModel.mCaptchaLiveData.value!!)
        until { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(com.almefen.chat.wowed.android.mine.view.activity.AccountActivity::class.java.name,
            shadowOf(screen).nextStartedActivity.component?.className)
        assertEquals("mover", server.store.userByTel(1, "5550311")!!.nickname)
    }

    @Test
    fun resendIsOfferedAfterTheSixtySecondCountdown() {
        val screen = codeScreen("5550302", VerifyCodeType.RESET_PW)
        assertFalse(screen.mBinding.codeSubmitText.isEnabled)
        assertTrue(screen.mBinding.codeSubmitText.text.endsWith("s"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(screen.mBinding.codeSubmitText.isEnabled)
        assertEquals("Resend code", screen.mBinding.codeSubmitText.text.toString())
        val first = screen.mViewModel.mCaptchaLiveData.value
        screen.mBinding.codeSubmitText.performClick()
        until { screen.mViewModel.mCaptchaLiveData.value != first }
        assertFalse(screen.mBinding.codeSubmitText.isEnabled)
    }
}
