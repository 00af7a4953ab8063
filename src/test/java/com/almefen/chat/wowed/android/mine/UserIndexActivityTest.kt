package com.almefen.chat.wowed.android.mine

import com.almefen.chat.wowed.android.*
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MediaLimitDialog
import app.dialog.ReportDialog
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import com.almefen.chat.wowed.android.mine.view.activity.GiftsActivity
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import com.previewlibrary.GPreviewActivity
import server.Media
import server.User
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Viewing a user's profile: the page shows the user the backend returns, and following
 * them from it is recorded by the backend; its gifts entry opens the received gifts; its
 * call and gift buttons, and paid media.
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

    private fun profileOf(other: User): UserIndexActivity =
        open(UserIndexActivity::class.java) { putExtra("user_id", other.id) }.also { p -> until { p.binding.tvName.text.toString() == other.nickname } }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    fun callAndGiftButtonsOpenTheCallAndTheChatWithItsGifts() {
        server.signIn(server.store.register("Me"), ",\"diamonds\":300")
        val other = server.store.register("Other")
        val activity = profileOf(other)
        assertOnScreen(activity.binding.vGift, activity.binding.vVoiceCall, activity.binding.ivBack) // the cover stays behind; Back at the top
        activity.binding.vVoiceCall.performClick()
        assertEquals(VideoCallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.vGift.performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, chat.component!!.className)
        assertEquals(other.id, chat.getIntExtra("to_user_id", 0))
        tap(activity.window.decorView, "Back")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theOwnProfileOffersNoCallChatGiftOrFollow() {
        val own = profileOf(signIn("Me"))
        own.binding.run { listOf(vGift, vVideoCall, tvChat, vVoiceCall, tvFollow) }.forEach { assertFalse(it.isShown) }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    fun aLockedVideoAsksBeforeItChargesAndOpensWithoutChargeOncePaid() {
        val me = signIn("Me")
        val other = server.store.register("Other")
        server.store.media += Media(server.store.next(), other.id, 2, "${server.baseUrl}v.mp4", "${server.baseUrl}v.jpg", 200)
        val activity = profileOf(other)
        row<RecyclerView.ViewHolder>(activity.binding.rvAlbumVideos, 0).itemView.performClick()
        val ask = shownDialog as MediaLimitDialog
        assertEquals(300L, me.diamonds)
        assertOnScreen(ask.binding.root) // a dialog's width, not its words'
        tap(ask.binding.root, "Unlock")
        until { shadowOf(activity).nextStartedActivity?.component?.className == GPreviewActivity::class.java.name }
        assertEquals(100L, me.diamonds)

        val again = profileOf(other)
        row<RecyclerView.ViewHolder>(again.binding.rvAlbumVideos, 0).itemView.performClick()
        until { shadowOf(again).nextStartedActivity?.component?.className == GPreviewActivity::class.java.name }
        assertEquals(100L, me.diamonds)
    }

    @Test
    fun aReportsPictureComesFromTheAlbumItsRowNames() {
        signIn("Me")
        val activity = profileOf(server.store.register("Other"))
        tap(activity.window.decorView, "Report")
        tap(shownDialog!!.window!!.decorView, "Add picture")
        tap(shownDialog!!.window!!.decorView, "Album")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals("ALBUM", picker.intent.getStringExtra(EasyPhotosActivity.EXTRA_STARTUP_TYPE))
    }
}
