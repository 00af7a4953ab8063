package com.almefen.chat.wowed.android.login

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.login.view.activity.AddInfoActivity
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity
import com.almefen.chat.wowed.android.login.view.activity.SplashActivity
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.mine.model.AccountType
import com.almefen.chat.wowed.android.mine.view.activity.AccountActivity
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LoginHomeActivityTest : BackendTest() {

    private fun loginHome() = Robolectric.buildActivity(LoginHomeActivity::class.java).setup().get()

    /** Signs in with Google through the sign-in screen and returns the screen the app opens next. */
    private fun googleSignIn(home: LoginHomeActivity): android.content.Intent {
        home.mBinding.containerLayout.performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).nextStartedActivity
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get()
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(hub).resultIntent)
        until { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theLauncherScreenShowsEachControlApartWithAWordOrAPlaceholder() {
        val splash = open(SplashActivity::class.java)
        until("the login screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val root = follow(splash, LoginHomeActivity::class.java).window.decorView
        idle()
        val controls = mutableListOf<View>()
        fun walk(v: View) {
            if (v.isShown && (v.hasOnClickListeners() || v.isLongClickable)) controls += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val screen = Rect(0, 0, root.width, root.height)
        val boxes = controls.map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue(controls.size >= 5)
        controls.forEachIndexed { i, v ->
            assertTrue("$v on screen", !boxes[i].isEmpty && screen.contains(boxes[i]))
            val shows = find(v) { it is TextView && it.text.isNotBlank() } != null ||
                (v as? ImageView)?.drawable != null || v.background != null
            assertTrue("$v shows a word or a placeholder", shows)
            for (j in 0 until i) assertFalse("$v overlaps ${controls[j]}", Rect.intersects(boxes[i], boxes[j]))
        }
    }

    @Test
    fun splashLeadsHere_andGoogleSignInOfANewAccountAsksForTheProfile() {
        val next = googleSignIn(loginHome())
        assertEquals(AddInfoActivity::class.java.name, next.component?.className)
        assertEquals(AccountType.GOOGLE, next.getSerializableExtra("account_type"))
    }

    @Test
    fun googleSignUpReachesHome_andTheKnownAccountThenLogsInStraightAway() {
        val login = loginFromSplash()
        // A first sign-in registers the account through the profile screen.
        val profile = Robolectric.buildActivity(AddInfoActivity::class.java, googleSignIn(login.get())).setup().get()
        fillProfileAndSubmit(profile)
        until { shadowOf(profile).peekNextStartedActivity() != null }
        backToLogin(profile, login)
        // The second sign-in of the same account logs in straight away.
        val again = loginHome()
        assertEquals(HomeActivity::class.java.name, googleSignIn(again).component?.className)
    }

    @Test
    fun facebookLoginNeedsTheFacebookApp_thenItsTokenIsCheckedWithTheServer() {
        val home = loginHome()
        home.mBinding.titleView.performClick()
        assertNull(shadowOf(home).peekNextStartedActivity())

        installFacebook(home)
        home.mBinding.titleView.performClick()
        until { shadowOf(home).peekNextStartedActivity() != null }
        val next = shadowOf(home).nextStartedActivity
        assertEquals(AddInfoActivity::class.java.name, next.component?.className)
        assertEquals(AccountType.FACEBOOK, next.getSerializableExtra("account_type"))
    }

    @Test
    fun theAccountScreenBindsFacebookOnceTheFacebookAppIsInstalled() {
        checkManifest()
        val me = signIn("fb-binder")
        val accounts = open(AccountActivity::class.java)
        until { accounts.viewModel.mBindListLiveData.value != null }
        accounts.mBinding.cardOne.performClick()
        idle()
        assertTrue(me.binds.isEmpty())

        installFacebook(accounts)
        accounts.mBinding.cardOne.performClick()
        until { accounts.viewModel.mBindListLiveData.value?.get(AccountType.FACEBOOK.index) != null }
        assertTrue(me.binds.containsKey(AccountType.FACEBOOK.index))
    }
}
