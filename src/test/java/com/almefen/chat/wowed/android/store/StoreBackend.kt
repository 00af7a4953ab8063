package com.almefen.chat.wowed.android.store

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.api.ServiceCreator
import com.almefen.chat.wowed.android.login.model.OtherLoginModel
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import server.User

/** The backend stand-in with a signed-in user, and the screen handling the store, wallet and task tests share. */
abstract class StoreBackend {
    lateinit var server: BackendServer
    lateinit var me: User

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        MMKV.defaultMMKV()!!.encode("base_host", server.baseUrl)
        // signed in as the login screens do: the server's user model is kept on the device
        val user = ServiceCreator.createService(ApiService::class.java)
            .oauthLogin(OtherLoginModel().apply { code = "store"; nickname = "Me" }).execute().body()!!.data!!
        MMKV.defaultMMKV()!!.encode("user_model", user)
        me = server.store.user(user.userId)
    }

    @After
    fun stopBackend() = server.stop()

    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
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

    /** Taps the view showing [text] under [root] (or its clickable parent), as a finger would. */
    fun tap(root: View, text: String) {
        var v: View? = find(root) { it is TextView && it.text.toString() == text } ?: error("no view shows $text")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    fun find(v: View, what: (View) -> Boolean): View? {
        if (what(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), what)?.let { return it }
        return null
    }

    val shownDialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
}
