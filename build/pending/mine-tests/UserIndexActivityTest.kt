package com.almefen.chat.wowed.android.mine

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.User

/**
 * Viewing a user's profile (job 44): the page shows the user the backend returns, and following
 * them from it is recorded by the backend. Pending (build/pending): moves to
 * src/test/java/com/almefen/chat/wowed/android/mine once UserIndexActivity's compile cycle is in
 * the build.
 */
@RunWith(RobolectricTestRunner::class)
class UserIndexActivityTest {
    lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        MMKV.defaultMMKV()!!.encode("base_host", server.baseUrl)
    }

    @After
    fun stopBackend() = server.stop()

    private fun signIn(name: String): User {
        val u = server.store.register(name)
        val json = """{"userId":${u.id},"avatar":"","birthday":"","countryName":"","countryCode":"","nickname":"$name","token":"${server.store.login(u)}"}"""
        MMKV.defaultMMKV()!!.encode("user_model", Gson().fromJson(json, UserModel::class.java))
        return u
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun anotherUsersProfileShowsThemAndFollowsThem() {
        val me = signIn("Me")
        val other = server.store.register("Other")
        val intent = Intent(ApplicationProvider.getApplicationContext(), UserIndexActivity::class.java)
            .putExtra("user_id", other.id)
        val activity = Robolectric.buildActivity(UserIndexActivity::class.java, intent).setup().get()
        until { activity.binding.tvName.text.toString() == "Other" }
        assertEquals("ID:${other.id}", activity.binding.tvUserId.text.toString())

        activity.binding.tvFollow.performClick()
        until { server.store.follows(me.id, other.id) }
    }
}
