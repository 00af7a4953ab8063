package com.almefen.chat.wowed.android.chat.room

import android.content.Intent
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 23 from the room screen: opening it with a room id enters the room on the backend. */
@RunWith(RobolectricTestRunner::class)
class RoomScreenTest : RoomBackend() {
    @Test
    fun job23_theRoomScreenEntersTheRoom() {
        val me = signIn("Ann")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO")
        val intent = Intent(app, ChatHouseActivity::class.java).putExtra("ChatHouseActivity.roomId", rid)
        val activity = Robolectric.buildActivity(ChatHouseActivity::class.java, intent).setup().get()
        until { me.id in room.users }
        assertFalse(activity.isFinishing)
    }
}
