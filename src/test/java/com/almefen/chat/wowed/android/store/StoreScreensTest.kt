package com.almefen.chat.wowed.android.store

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.api.ApiService
import app.api.ServiceCreator
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity
import com.almefen.chat.wowed.android.login.model.OtherLoginModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.mine.view.activity.AboutActivity
import com.almefen.chat.wowed.android.mine.view.activity.AccountActivity
import com.almefen.chat.wowed.android.mine.view.activity.AccountBindActivity
import com.almefen.chat.wowed.android.mine.view.activity.SettingsActivity
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

/** The settings, linked-accounts and about screens (jobs 63, 64, 65, 67) opened as a user opens them. */
@RunWith(RobolectricTestRunner::class)
class StoreScreensTest {
    private lateinit var server: BackendServer
    private lateinit var me: UserModel

    private fun api() = ServiceCreator.createService(ApiService::class.java)

    private fun signIn(code: String): UserModel {
        val user = api().oauthLogin(OtherLoginModel().apply { this.code = code; nickname = "U$code" }).execute().body()!!.data!!
        MMKV.defaultMMKV()!!.encode("user_model", user)
        return user
    }

    private fun waitFor(what: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (what()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun <A : Activity> open(cls: Class<A>): A =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    @Before
    fun start() {
        server = BackendServer.start(0)
        MMKV.defaultMMKV()!!.encode("base_host", server.baseUrl)
        me = signIn("screens-1")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun doNotDisturbIsSwitchedFromSettings() {
        val settings = open(SettingsActivity::class.java)
        settings.binding.switchButton.performClick()
        waitFor { settings.viewModel.mLiveDisturb.value != null }
        assertEquals(1, api().getUserInfo().execute().body()!!.data!!.dntDisturb)
    }

    @Test
    fun theLinkedGoogleAccountOpensItsPageWhereItIsUnbound() {
        api().bindAccount(JsonObject().apply { addProperty("code", "fb-1"); addProperty("source", 3) }).execute()
        val accounts = open(AccountActivity::class.java)
        waitFor { accounts.binding.subtitleText.text.toString() == "screens-1" }
        assertEquals("fb-1", accounts.binding.titleText.text.toString())
        accounts.binding.cardTwo.performClick()
        val next = shadowOf(accounts).nextStartedActivity
        val bind = Robolectric.buildActivity(AccountBindActivity::class.java, next).setup().get()
        assertEquals("screens-1", bind.binding.titleView.text.toString())
        bind.binding.frameFour.performClick()
        waitFor { bind.isFinishing }
        assertEquals(listOf(3), api().getOtherLoginList().execute().body()!!.data!!.map { it.ptype })
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheTerms() {
        val about = open(AboutActivity::class.java)
        assertTrue(about.binding.titleView.text.endsWith(" 1.3.1.2"))
        about.binding.footer.performClick()
        assertEquals(H5Activity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }
}
