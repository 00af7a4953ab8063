package com.almefen.chat.wowed.android.login

import android.content.Intent
import android.net.Uri
import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity
import com.almefen.chat.wowed.android.login.view.activity.SplashActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : BackendTest() {

    @Test
    fun splashStoresConfigAndDeepLinkThenOpensLoginHome() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("wowed://room/42"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        assertEquals("wowed://room/42", mmkv.decodeString("deep_link"))
        until { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(LoginHomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(mmkv.containsKey("withdraw_open"))
        assertTrue(mmkv.decodeString("country_list_mk").orEmpty().isNotEmpty())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun savedLoginOpensHome_evenWhenTheConfigRequestFails() {
        // A stopped server: the config request fails, and the splash still moves on.
        startBackend().stop()
        mmkv.encode("has_login", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        until { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(!mmkv.containsKey("withdraw_open"))
    }

    @Test
    fun aTopUpDeepLinkOpensTheWalletOverHome() {
        checkManifest()
        signIn(oauthLogin("splash-topup"))
        mmkv.encode("has_login", true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("wowed://app/goToNative?page=topUp"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        until { shadowOf(splash).peekNextStartedActivity() != null }
        val home = follow(splash, HomeActivity::class.java)
        until { shadowOf(home).peekNextStartedActivity() != null }
        follow(home, TopUpActivity::class.java)
        assertTrue(!mmkv.containsKey("deep_link"))
    }
}
