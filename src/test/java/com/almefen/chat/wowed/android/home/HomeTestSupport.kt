package com.almefen.chat.wowed.android.home

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.api.ApiService
import app.api.ServiceCreator
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.login.model.OtherLoginModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.login.view.activity.SplashActivity
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

/** One backend stand-in for the home tests; its URL goes into MMKV "base_host" as the app reads it. */
internal object HomeBackend {
    val server: BackendServer by lazy { BackendServer.start(0) }
    fun use(): BackendServer = server.also { MMKV.defaultMMKV()!!.encode("base_host", it.baseUrl) }
    fun api(): ApiService = ServiceCreator.createService(ApiService::class.java)
}

/** Runs the main looper until [done] holds, for at most [millis]. */
internal fun waitFor(millis: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
}

/** Signs a user in on the backend and stores it as the login screens do; gender 2 sees the Online tab. */
internal fun signedIn(code: String, gender: Int = 2): UserModel {
    HomeBackend.use()
    val user = HomeBackend.api().oauthLogin(OtherLoginModel().apply {
        this.code = code; nickname = "U$code"; this.gender = gender
    }).execute().body()!!.data!!
    MMKV.defaultMMKV()!!.encode("user_model", user)
    MMKV.defaultMMKV()!!.encode("has_login", true)
    MMKV.defaultMMKV()!!.encode("show_first_open_app", "1")
    return user
}

/** Another user on the backend, so that the lists have someone to show. */
internal fun anotherUser(name: String): server.User = HomeBackend.use().store.let { synchronized(it) { it.register(name) } }

/** Signs [code] in and holds its call websocket open, so the backend counts it online. */
internal fun onlinePeer(code: String): UserModel {
    val peer = signedIn(code)
    val ws = HomeBackend.api().getWebSocketToken().execute().body()!!.data!!.ws
    okhttp3.OkHttpClient().newWebSocket(okhttp3.Request.Builder().url(ws).build(), object : okhttp3.WebSocketListener() {})
    val end = System.currentTimeMillis() + 5000
    val store = HomeBackend.server.store
    while (synchronized(store) { store.online(store.user(peer.userId)) } == 0) { check(System.currentTimeMillis() < end); Thread.sleep(10) }
    return peer
}

/** The user's way in: the launcher splash, which opens Home when a login is stored. */
internal fun homeFromSplash(): HomeActivity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    waitFor { shadowOf(splash).peekNextStartedActivity() != null }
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
    waitFor { found = scan(supportFragmentManager.fragments); found != null }
    return type.cast(found)
}

internal inline fun <reified D : android.app.Dialog> shownDialog(): D = shownDialog(D::class.java)

/** Waits until a dialog of [type] is showing; other dialogs (a loading one) may have come after it. */
internal fun <D : android.app.Dialog> shownDialog(type: Class<D>): D {
    var found: android.app.Dialog? = null
    waitFor { found = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { type.isInstance(it) && it.isShowing }; found != null }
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
