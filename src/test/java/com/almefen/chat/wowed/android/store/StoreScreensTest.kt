package com.almefen.chat.wowed.android.store

import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity
import com.almefen.chat.wowed.android.mine.view.activity.AboutActivity
import com.almefen.chat.wowed.android.mine.view.activity.AccountActivity
import com.almefen.chat.wowed.android.mine.view.activity.AccountBindActivity
import com.almefen.chat.wowed.android.mine.view.activity.SettingsActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings, linked-accounts and about screens opened as a user opens them. */
@RunWith(RobolectricTestRunner::class)
class StoreScreensTest : BackendTest() {
    @Before
    fun signInMe() { signIn(oauthLogin("screens-1", "Uscreens-1")) }

    @Test
    fun doNotDisturbIsSwitchedFromSettings() {
        val settings = open(SettingsActivity::class.java)
        settings.binding.switchButton.performClick()
        until { settings.viewModel.mLiveDisturb.value != null }
        assertEquals(1, api().getUserInfo().execute().body()!!.data!!.dntDisturb)
        tap(settings.window.decorView, "Back")
        assertTrue(settings.isFinishing)
    }

    @Test
    fun theLinkedGoogleAccountOpensItsPageWhereItIsUnbound() {
        api().bindAccount(JsonObject().apply { addProperty("code", "fb-1"); addProperty("source", 3) }).execute()
        val accounts = open(AccountActivity::class.java)
        until { accounts.binding.subtitleText.text.toString() == "screens-1" }
        assertEquals("fb-1", accounts.binding.titleText.text.toString())
        accounts.binding.cardTwo.performClick()
        val bind = follow(accounts, AccountBindActivity::class.java)
        assertEquals("screens-1", bind.binding.titleView.text.toString())
        bind.binding.run { assertEquals(listOf(false, false, false, true), listOf(frameOne, frameTwo, frameThree, frameFour).map { it.isShown }) }
        tap(bind.binding.root, "Unbind")
        until { bind.isFinishing }
        assertEquals(listOf(3), api().getOtherLoginList().execute().body()!!.data!!.map { it.ptype })
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheTerms() {
        val about = open(AboutActivity::class.java)
        assertTrue(about.binding.titleView.text.endsWith(" 1.3.1.2"))
        tap(about.binding.root, "Terms of service")
        assertEquals(H5Activity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }
}
