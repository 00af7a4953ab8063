package com.almefen.chat.wowed.android.home

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.login.view.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.User

/** Signs a user in on the backend and stores it as the login screens do; gender 2 sees the Online tab. */
internal fun signedIn(code: String, gender: Int = 2): UserModel = signIn(oauthLogin(code, "U$code", gender)).also {
    mmkv.encode("has_login", true)
    mmkv.encode("show_first_open_app", "1")
}

/** Another user on the backend, so that the lists have someone to show. */
internal fun BackendTest.anotherUser(name: String): User = server.store.let { synchronized(it) { it.register(name) } }

/** Signs [code] in and holds its call websocket open, so the backend counts it online. */
internal fun BackendTest.onlinePeer(code: String): UserModel {
    val peer = signedIn(code)
    val ws = api().getWebSocketToken().execute().body()!!.data!!.ws
    okhttp3.OkHttpClient().newWebSocket(okhttp3.Request.Builder().url(ws).build(), object : okhttp3.WebSocketListener() {})
    val end = System.currentTimeMillis() + 5000
    val store = server.store
    while (synchronized(store) { store.online(store.user(peer.userId)) } == 0) { check(System.currentTimeMillis() < end); Thread.sleep(10) }
    return peer
}

/** The user's way in: the launcher splash, which opens Home when a login is stored. */
internal fun homeFromSplash(): HomeActivity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    until { shadowOf(splash).peekNextStartedActivity() != null }
    val intent = shadowOf(splash).nextStartedActivity
    return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
}

internal inline fun <reified F : Fragment> FragmentActivity.find(): F = find(F::class.java)

/** Waits until a resumed fragment of [type] sits anywhere in the activity's fragment tree. */
internal fun <F : Fragment> FragmentActivity.find(type: Class<F>): F {
    fun scan(fragments: List<Fragment>): Fragment? = fragments.firstNotNullOfOrNull {
        it.takeIf { f -> type.isInstance(f) && f.isResumed } ?: scan(it.childFragmentManager.fragments)
    }
    var found: Fragment? = null
    until { found = scan(supportFragmentManager.fragments); found != null }
    return type.cast(found)
}

internal inline fun <reified D : android.app.Dialog> shownDialog(): D = shownDialog(D::class.java)

/** Waits until a dialog of [type] is showing; other dialogs (a loading one) may have come after it. */
internal fun <D : android.app.Dialog> shownDialog(type: Class<D>): D {
    var found: android.app.Dialog? = null
    until { found = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { type.isInstance(it) && it.isShowing }; found != null }
    return type.cast(found)
}

/** The text of the latest toast, also when blankj ToastUtils put it in its own view. */
internal fun latestToast(): String? {
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        ?: (toast.view?.let { texts(it) }?.firstOrNull())
}

internal fun Activity.texts(): List<String> = texts(window.decorView)

internal fun texts(root: android.view.View): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: android.view.View) {
        if (v is android.widget.TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}
