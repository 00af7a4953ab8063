package com.almefen.chat.wowed.android.login

import android.app.Activity
import android.content.Intent
import app.login.sdk.ActivityStack
import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.login.model.CountryModel
import com.almefen.chat.wowed.android.login.view.activity.CountrySelectorActivity
import com.almefen.chat.wowed.android.login.view.activity.InputPasswordActivity
import com.almefen.chat.wowed.android.login.view.activity.InputPhoneActivity
import com.almefen.chat.wowed.android.login.view.activity.InputVerifyCodeActivity
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity
import com.almefen.chat.wowed.android.login.view.activity.SetPasswordActivity
import com.almefen.chat.wowed.android.mine.view.activity.AccountActivity
import com.almefen.chat.wowed.android.mine.view.activity.AccountBindActivity
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InputPhoneActivityTest : BackendTest() {

    private fun phoneScreen(type: VerifyCodeType = VerifyCodeType.LOGIN): InputPhoneActivity {
        val home = Robolectric.buildActivity(LoginHomeActivity::class.java).setup().get()
        home.mBinding.frameLayout.performClick()
        val intent = shadowOf(home).nextStartedActivity.apply { putExtra("verify_code_type", type) }
        return Robolectric.buildActivity(InputPhoneActivity::class.java, intent).setup().get()
    }

    private fun submit(screen: InputPhoneActivity, tel: String): Intent {
        screen.mBinding.editText.setText(tel)
        screen.mBinding.firstBox.performClick()
        until { shadowOf(screen).peekNextStartedActivity() != null }
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun pickCountryAndEnterANewNumber_leadsToTheCodeScreen() {
        val screen = phoneScreen()
        // No SIM country: the United States is the default.
        assertEquals("+1", screen.mBinding.titleText.text.toString())
        screen.mBinding.boxContainer.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).nextStartedActivity
        assertEquals(CountrySelectorActivity::class.java.name, pick.intent.component?.className)
        val countries = Robolectric.buildActivity(CountrySelectorActivity::class.java, pick.intent).setup().get()
        val list = find(countries.window.decorView) { it is RecyclerView } as RecyclerView
        until("the countries listed") { (list.adapter?.itemCount ?: 0) > 1 }
        assertTrue(row<RecyclerView.ViewHolder>(list, 1).itemView.height > 0)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("selected_country", CountryModel("GB", "United Kingdom", 44)))
        assertEquals("+44", screen.mBinding.titleText.text.toString())

        val next = submit(screen, "7700900123")
        assertEquals(InputVerifyCodeActivity::class.java.name, next.component?.className)
        assertEquals(VerifyCodeType.LOGIN, next.getSerializableExtra("verify_code_type"))
        ActivityStack.phoneLoginModel.run {
            assertEquals("7700900123", tel); assertEquals(44, countryTelArea); assertEquals("GB", countryCode)
        }
    }

    @Test
    fun nextNeedsFiveCharacters_andARegisteredNumberGoesToPassword() {
        server.store.register("known").apply { tel = "5550100"; area = 1; password = "secret1" }
        val screen = phoneScreen()
        screen.mBinding.editText.setText("   ")
        assertFalse(screen.mBinding.firstBox.isEnabled)
        screen.mBinding.editText.setText("1234")
        assertFalse(screen.mBinding.firstBox.isEnabled)
        screen.mBinding.editText.setText("12345")
        assertTrue(screen.mBinding.firstBox.isEnabled)
        assertEquals(InputPasswordActivity::class.java.name, submit(screen, "5550100").component?.className)
    }

    @Test
    fun changingThePhoneRefusesARegisteredNumber_andSendsACodeToANewOne() {
        server.store.register("taken").apply { tel = "5550110"; area = 1 }
        val screen = phoneScreen(VerifyCodeType.INPUT_PHONE)
        screen.mBinding.editText.setText("5550110")
        screen.mBinding.firstBox.performClick()
        until { ActivityStack.phoneLoginModel.tel == "5550110" }
        assertEquals(null, shadowOf(screen).peekNextStartedActivity())
        val next = submit(screen, "5550111")
        assertEquals(InputVerifyCodeActivity::class.java.name, next.component?.className)
        assertEquals(VerifyCodeType.RESET_PHONE, next.getSerializableExtra("verify_code_type"))
    }

    @Test
    fun aCancelledCountryPickKeepsTheCountry() {
        val screen = phoneScreen()
        screen.mBinding.boxContainer.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_CANCELED, null)
        assertEquals("+1", screen.mBinding.titleText.text.toString())
    }

    @Test
    fun aPhoneIsBoundFromTheAccountScreenWithTheCodeSentToIt() {
        checkManifest()
        val me = signIn("phone-binder")
        val accounts = open(AccountActivity::class.java)
        until { accounts.viewModel.mBindListLiveData.value != null }
        accounts.mBinding.cardThree.performClick()
        val bind = follow(accounts, AccountBindActivity::class.java)
        tap(bind.mBinding.root, "Bind phone")
        val setPw = follow(typeSentCode(submitPhone(bind, "5550120")), SetPasswordActivity::class.java)
        assertEquals(VerifyCodeType.BIND, setPw.verifyCodeType)
        setPw.mBinding.etPassword.setText("secret9")
        setPw.mBinding.etConfirmPassword.setText("secret9")
        setPw.mBinding.tvNext.performClick()
        until { shadowOf(setPw).peekNextStartedActivity() != null }
        follow(setPw, AccountActivity::class.java)
        assertEquals("5550120", me.tel)
        assertEquals("secret9", me.password)
    }
}
