package com.almefen.chat.wowed.android.mine

import com.almefen.chat.wowed.android.*
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.almefen.chat.wowed.android.mine.view.activity.GiftsActivity
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Viewing a user's profile (job 44): the page shows the user the backend returns, and following
 * them from it is recorded by the backend; its gifts entry opens the received gifts (job 52).
 */
@RunWith(RobolectricTestRunner::class)
class UserIndexActivityTest : BackendTest() {
    @Test
    fun anotherUsersProfileShowsThemAndFollowsThem() {
        val me = signIn("Me")
        val other = server.store.register("Other")
        val intent = Intent(RuntimeEnvironment.getApplication(), UserIndexActivity::class.java)
            .putExtra("user_id", other.id)
        val activity = Robolectric.buildActivity(UserIndexActivity::class.java, intent).setup().get()
        until { activity.binding.tvName.text.toString() == "Other" }
        assertEquals("ID:${other.id}", activity.binding.tvUserId.text.toString())

        activity.binding.tvFollow.performClick()
        until { server.store.follows(me.id, other.id) }
    }

    @Test
    fun giftsMoreOpensTheGiftsTheUserReceived() {
        signIn("Me")
        val other = server.store.register("Other")
        val fan = server.store.register("Fan").apply { diamonds = 100 }
        server.store.sendGift(fan, listOf(other), 2, 3, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), UserIndexActivity::class.java)
            .putExtra("user_id", other.id)
        val activity = Robolectric.buildActivity(UserIndexActivity::class.java, intent).setup().get()
        until { activity.binding.tvName.text.toString() == "Other" }
        activity.binding.tvGiftMore.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GiftsActivity::class.java.name, next.component!!.className)
        val gifts = Robolectric.buildActivity(GiftsActivity::class.java, next).setup().get()
        assertEquals(1, gifts.binding.recyclerView.adapter!!.itemCount)
    }
}
