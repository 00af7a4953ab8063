package com.almefen.chat.wowed.android

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.api.ApiService
import app.api.ServiceCreator
import app.rtm.RtmManager
import com.almefen.chat.wowed.android.login.model.OtherLoginModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import server.User
import java.time.Duration

// The tests' shared support: the backend stand-in, a signed-in user, waiting on the main looper, and screens.

/** A test with its own backend stand-in, started before and stopped after each test. */
abstract class BackendTest {
    lateinit var server: BackendServer

    @Before
    fun startServer() { server = startBackend() }

    /** Closes the view models of the screens a test left open and stops their pictures loading, so that no job of theirs
     *  (the room's 10 s follow prompt, a loaded icon's animation) posts into a later test's start, and signs the app out of
     *  RTM, so that the next test's Home signs in its own user. */
    @After
    fun stopServer() {
        ActivityLifecycleMonitorRegistry.getInstance().run { Stage.entries.flatMap { getActivitiesInStage(it) } }
            .forEach { (it as? ComponentActivity)?.viewModelStore?.clear(); if (!it.isDestroyed) Glide.with(it).pauseAllRequestsRecursive() }
        awaitGlideLoads()
        RtmManager.singleton.release(true)
        server.stop()
    }

    /** Waits up to 5 s for the picture loads still running (Glide's engine jobs) to end, so that none posts into the next test. */
    private fun awaitGlideLoads() {
        val field = { o: Any, name: String -> o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o) }
        val jobs = field(field(Glide.get(RuntimeEnvironment.getApplication()), "engine"), "jobs")
        val maps = jobs.javaClass.declaredFields.filter { Map::class.java.isAssignableFrom(it.type) }.map { field(jobs, it.name) as Map<*, *> }
        val end = System.currentTimeMillis() + 5_000
        if (maps.none { it.isNotEmpty() }) return
        while (maps.any { it.isNotEmpty() } && System.currentTimeMillis() < end) Thread.sleep(10)
        Thread.sleep(50) // a finished job leaves the list just before it posts its result
    }

    /** Signs the backend's user [u] in as the app keeps a signed-in user. */
    fun signIn(u: User): User = server.signIn(u)

    /** Signs in a new user of [name]. */
    fun signIn(name: String): User = signIn(server.store.register(name))

    /** A request from u's own client (another user, not on this device). */
    fun post(u: User, path: String, body: String): String = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl + path).header("token", server.store.login(u))
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }
}

val mmkv: MMKV get() = MMKV.defaultMMKV()!!

/** Starts a backend stand-in; its URL goes into MMKV "base_host" as the app reads it. */
fun startBackend(): BackendServer = BackendServer.start(0).also { mmkv.encode("base_host", it.baseUrl) }

fun api(): ApiService = ServiceCreator.createService(ApiService::class.java)

/** Logs in through the app's API as the third-party account [code]; a new one is registered. */
fun oauthLogin(code: String, nickname: String = code, gender: Int = 0): UserModel = api().oauthLogin(OtherLoginModel().apply {
    this.code = code; this.nickname = nickname; this.gender = gender
}).execute().body()!!.data!!

/** Keeps [user] as the signed-in user, as the login screens do (MMKV "user_model"). */
fun signIn(user: UserModel): UserModel = user.also { mmkv.encode("user_model", it) }

/** A user model as the server sends it; [more] adds JSON fields (",\"level\":3"). */
fun userModel(id: Int, nickname: String, token: String, more: String = ""): UserModel = Gson().fromJson(
    """{"userId":$id,"userState":0,"avatar":"","birthday":"","countryName":"","countryCode":"","nickname":"$nickname","token":"$token"$more}""",
    UserModel::class.java)

/** Signs [u] in with a new token of this backend. */
fun BackendServer.signIn(u: User, more: String = ""): User = u.also { signIn(userModel(it.id, it.nickname, store.login(it), more)) }

/** Logs [u] in to the IM stand-in, as the app does after login. */
fun imLogin(u: User) {
    V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, V2TIMSDKConfig(), null)
    V2TIMManager.getInstance().login(u.id.toString(), "sig", null)
}

/** Runs what the main looper holds now. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A scripted HTTP server as the app's base URL, for answers the stand-in never gives (401, broken bodies). */
abstract class MockServerTest {
    val server = MockWebServer()

    @Before
    fun startMockServer() {
        server.start()
        mmkv.encode("base_host", server.url("/").toString())
    }

    @After
    fun stopMockServer() = server.shutdown()
}

/** Runs the main looper, its clock 10 ms a turn, until [done] holds: the backend answers on its own threads. */
fun until(what: String = "", millis: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
}

fun <A : Activity> open(cls: Class<A>, extras: Intent.() -> Unit = {}): A =
    Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup().get()

/** Opens the screen [from] asked for, as Android would. */
fun <A : Activity> follow(from: Activity, cls: Class<A>): A {
    val next = shadowOf(from).nextStartedActivity
    check(next.component!!.className == cls.name) { "started ${next.component}" }
    return Robolectric.buildActivity(cls, next).setup().get()
}

fun fragments(fm: FragmentManager): List<Fragment> =
    fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** Scrolls [list] to [position] on a phone-sized screen and gives the holder there. */
fun <H : RecyclerView.ViewHolder> row(list: RecyclerView, position: Int): H {
    list.scrollToPosition(position)
    list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    @Suppress("UNCHECKED_CAST")
    return list.findViewHolderForAdapterPosition(position) as H
}

/** Taps the view showing [text] under [root] (or its clickable parent), as a finger would; a word over an image
 *  (the image's contentDescription) takes no click: a touch at its centre reaches the image under it. */
fun tap(root: View, text: String) {
    val word = find(root) { it is TextView && it.text.toString() == text } ?: error("no view shows $text")
    val p = word.parent as ViewGroup
    if ((0 until p.childCount).any { p.getChildAt(it).contentDescription?.toString() == text }) return touch(word)
    var v: View? = word
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
}

/** A finger's touch at the centre of [word], which reaches whatever takes touches there. */
fun touch(word: View) {
    idle()
    word.requestRectangleOnScreen(android.graphics.Rect(0, 0, word.width, word.height), true) // scrolled to, as a user would
    idle()
    val at = IntArray(2).also { word.getLocationInWindow(it) }
    val t = SystemClock.uptimeMillis()
    for (a in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        word.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, a, at[0] + word.width / 2f, at[1] + word.height / 2f, 0))
    idle()
}

fun find(v: View, what: (View) -> Boolean): View? {
    if (what(v)) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), what)?.let { return it }
    return null
}

/** Checks that each of [views] shows whole and sized inside its window (a screen's or a dialog's, at least 240 dp wide),
 *  with no word broken across lines: a user can read and tap it (under @Config(qualifiers = "w360dp-h640dp"), a phone's size). */
fun assertOnScreen(vararg views: View) {
    idle()
    for (v in views) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val w = v.rootView; val dp = v.resources.displayMetrics.density
        val broken = find(v) { t -> t is TextView && t.layout != null && (0 until t.lineCount - 1).any { !t.text[t.layout.getLineEnd(it) - 1].isWhitespace() } }
        check(v.isShown && at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= w.width && at[1] + v.height <= w.height && v.width > 0 && v.height > 0 && w.width >= 240 * dp && broken == null) {
            "${v.resources.getResourceEntryName(v.id)} at ${at[0]},${at[1]} ${v.width}x${v.height} in ${w.width}x${w.height}" + (broken?.let { ", a word broken in ${(it as TextView).text}" } ?: "")
        }
    }
}

val shownDialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

