package com.almefen.chat.wowed.android.message

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.PagerAdapter
import chat.message.adapter.MessageMoreAdapter
import chat.message.adapter.NotificationAdapter
import chat.message.adapter.PhotoPagerAdapter
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.message.model.NotificationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rows of the system notifications, the chat's more panel and the image viewer. */
@RunWith(RobolectricTestRunner::class)
class MessageAdaptersTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun aNotificationShowsItsTitleOrItsPictureAndOnlyTheCardTakesTaps() {
        val plain = NotificationModel(id = 1, msgTitle = "Welcome", msgContent = "Hello", releaseTime = 1_700_000_000, pictureUrl = null, pageUrl = null)
        val pictured = plain.copy(id = 2, pictureUrl = "http://127.0.0.1:9/p.png")
        val adapter = NotificationAdapter(mutableListOf(plain, pictured))
        var tapped: NotificationModel? = null
        adapter.onItemClick = { _, item -> tapped = item }

        val row = adapter.onCreateViewHolder(FrameLayout(context), 0) as NotificationAdapter.NotificationHolder
        adapter.onBindViewHolder(row, 0)
        assertEquals("Welcome", row.binding.countText.text.toString())
        assertEquals("Hello", row.binding.nameText.text.toString())
        assertEquals(View.GONE, row.binding.avatarImage.visibility)
        // releaseTime is in seconds: November 2023 in every time zone
        assertTrue(row.binding.levelText.text.matches(Regex("Nov \\d\\d,2023 \\d\\d:\\d\\d")))
        row.itemView.performClick()
        assertEquals(null, tapped)
        row.binding.shadowLayout.performClick()
        assertEquals(1, tapped!!.id)

        adapter.onBindViewHolder(row, 1)
        assertEquals(View.GONE, row.binding.countText.visibility)
        assertEquals(View.VISIBLE, row.binding.avatarImage.visibility)
    }

    @Test
    fun theViewerHasOnePagePerUrlAndATapReportsThatPage() {
        val adapter = PhotoPagerAdapter()
        assertEquals(0, adapter.count)
        adapter.urls = arrayOf("http://127.0.0.1:9/a.png", "http://127.0.0.1:9/b.png")
        assertEquals(2, adapter.count)
        var tapped: Pair<Int, String>? = null
        adapter.onPhotoClick = { position, url -> tapped = position to url }
        val container = FrameLayout(context)
        val page = adapter.instantiateItem(container, 1) as View
        page.performClick()
        assertEquals(1 to "http://127.0.0.1:9/b.png", tapped)
        // a new url list rebuilds every page
        assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(page))
        adapter.destroyItem(container, 1, page)
        assertEquals(0, container.childCount)
    }

    @Test
    fun theChatsMorePanelOffersAlbumThenCameraAndReportsTheTappedEntry() {
        val adapter = MessageMoreAdapter()
        var tapped = -1
        adapter.onItemClick = { position, _ -> tapped = position }
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0) as MessageMoreAdapter.MessageMoreHolder
        adapter.onBindViewHolder(row, 1)
        assertEquals(context.getString(R.string.camera), row.binding.textView.text.toString())
        row.itemView.performClick()
        assertEquals(1, tapped)
        adapter.onBindViewHolder(row, 0)
        assertEquals(context.getString(R.string.album), row.binding.textView.text.toString())
    }
}
