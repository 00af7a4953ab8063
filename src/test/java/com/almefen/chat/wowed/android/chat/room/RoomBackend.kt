package com.almefen.chat.wowed.android.chat.room

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.rtm.RtmManager
import com.almefen.chat.wowed.android.BackendTest
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.chat.viewmodel.ChatHouseViewModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.mmkv
import com.almefen.chat.wowed.android.until
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Room
import server.User

/**
 * A backend with a host's room; tests act as the signed-in user through ChatHouseViewModel.
 */
abstract class RoomBackend : BackendTest() {
    lateinit var host: User
    lateinit var room: Room
    val rid get() = room.roomId.toString()

    @Before
    fun createRoom() {
        host = server.store.register("Host")
        room = server.store.createRoom(host)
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
        val me = mmkv.decodeParcelable("user_model", UserModel::class.java)!!.userId
        RtmManager.singleton.release(false)
        RtmManager.singleton.rtmClient!!.run { logout(null); login("rtm", "$me", null) }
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
