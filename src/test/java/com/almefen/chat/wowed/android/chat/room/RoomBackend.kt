package com.almefen.chat.wowed.android.chat.room

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.rtm.RtmManager
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.chat.viewmodel.ChatHouseViewModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import server.Room
import server.User

/**
 * A backend with a host's room; tests act as the signed-in user through ChatHouseViewModel.
 */
abstract class RoomBackend {
    lateinit var server: BackendServer
    lateinit var host: User
    lateinit var room: Room
    val rid get() = room.roomId.toString()
    private lateinit var current: User

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        MMKV.defaultMMKV()!!.encode("base_host", server.baseUrl)
        host = server.store.register("Host")
        room = server.store.createRoom(host)
    }

    @After
    fun stopBackend() = server.stop()

    /** Signs [u] in as the app stores a signed-in user; a new user of [name] when none is given. */
    fun signIn(name: String, u: User = server.store.register(name)): User {
        current = u
        val json = """{"userId":${u.id},"avatar":"","birthday":"","countryName":"","countryCode":"","nickname":"$name","userState":0,"token":"${server.store.login(u)}"}"""
        MMKV.defaultMMKV()!!.encode("user_model", Gson().fromJson(json, UserModel::class.java))
        return u
    }

    /** Runs the main looper until [done] holds (the view model's calls finish there). */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun entered(): ChatHouseViewModel = ChatHouseViewModel().also { vm ->
        vm.enterRoom(rid, false)
        until { vm.enable.value == true }
    }

    /** Opens the room screen as a user does, with the microphone allowed, until its seats show. */
    fun openRoom(): ChatHouseActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO")
        // signed in to RTM as Home does, out of any room an earlier test left open
        RtmManager.singleton.release(false)
        RtmManager.singleton.rtmClient!!.run { logout(null); login("rtm", "${current.id}", null) }
        val intent = Intent(app, ChatHouseActivity::class.java).putExtra("ChatHouseActivity.roomId", rid)
        val activity = Robolectric.buildActivity(ChatHouseActivity::class.java, intent).setup().get()
        until { activity.seatViews != null }
        return activity
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The last shown dialog of type [D] (a loading dialog may have shown after it). */
    inline fun <reified D : Dialog> shown(): D? = ShadowDialog.getShownDialogs().filterIsInstance<D>().lastOrNull()

    /** Row [i] of a room dialog that lists its choices as one column. */
    fun Dialog.row(i: Int): View =
        (findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(i)
}
