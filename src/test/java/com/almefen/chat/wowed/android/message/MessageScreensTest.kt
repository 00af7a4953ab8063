package com.almefen.chat.wowed.android.message

import com.almefen.chat.wowed.android.idle
import org.junit.Assert.assertFalse
import org.robolectric.annotation.Config
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.follow
import com.almefen.chat.wowed.android.row
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.io.File
import android.view.View
import android.view.inputmethod.EditorInfo
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity
import com.almefen.chat.wowed.android.until
import com.almefen.chat.wowed.android.tap
import com.almefen.chat.wowed.android.assertOnScreen
import com.almefen.chat.wowed.android.message.view.activity.FriendsApplyActivity
import com.almefen.chat.wowed.android.message.view.activity.ImageBrowserActivity
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import com.almefen.chat.wowed.android.message.view.activity.NotificationActivity
import com.almefen.chat.wowed.android.message.view.activity.StrangersMessageActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import com.almefen.chat.wowed.android.search.view.activity.SearchActivity
import com.tencent.imsdk.v2.InProcessImServer
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import h5.web.dialog.WebPageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each message, search and web screen, opened as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class MessageScreensTest : MessagesFixture() {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun chatSendsTextAndShowsWhatTheOtherUserSends() {
        val me = signIn()
        val ann = server.store.register("Ann")
        val chat = Robolectric.buildActivity(MessageActivity::class.java, Intent()
            .putExtra("to_user_id", ann.id).putExtra("to_user_name", "Ann")).setup().get()
        chat.mBinding.run { assertFalse(ivKeyboard.isShown || btnTalk.isShown || ivSend.isShown) } // text mode, nothing typed
        chat.mBinding.etInput.setText("hello Ann")
        assertOnScreen(chat.mBinding.etInput, chat.mBinding.ivSend)
        assertFalse(chat.mBinding.tvUnlock.isShown) // no lock for this user
        tap(chat.window.decorView, "Send")
        chat.mBinding.ivTalk.performClick() // voice mode: the hold-to-talk button says so before any recording
        assertEquals("Hold to talk", chat.mBinding.btnTalk.text.toString())
        assertOnScreen(chat.mBinding.btnTalk)
        shadowOf(chat.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO)
        chat.mBinding.btnTalk.run { // held: the popup shows the timer and the prompt under its ring; lifted outside, cancelled
            onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0f, 0f, 0)); idle()
            assertTrue(popupWindow.isShowing && durationText.height > 0 && tipsText.height > 0)
            onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, -1f, -1f, 0))
        }
        chat.mBinding.ivKeyboard.performClick()
        until("the text sent") { chat.mAdapter.items.firstOrNull()?.timMessage?.textElem?.text == "hello Ann" }
        InProcessImServer.send(ann.id.toString(), me.id.toString(),
            V2TIMManager.getMessageManager().createTextMessage("hi back"))
        until("the answer shown") { chat.mAdapter.items.first().timMessage.textElem?.text == "hi back" }
        assertEquals("Ann", chat.mBinding.tvTitle.text.toString())
        assertOnScreen(chat.mBinding.vMessageList, row<RecyclerView.ViewHolder>(chat.mBinding.vMessageList, 0).itemView)
        tap(chat.window.decorView, "Gift")
        until("the gift pages") { chat.mBinding.vGiftsPanel.viewPager.childCount > 0 }
        assertTrue(chat.mBinding.vGiftsPanel.viewPager.getChildAt(0) is RecyclerView)
        assertOnScreen(com.almefen.chat.wowed.android.find(chat.mBinding.vGiftsPanel) { it.id == R.id.gift_content }!!)
    }

    @Test
    fun strangersFolderListsOnlyChatsWithUsersNotFollowed() {
        val me = signIn(gender = 1)
        val friend = server.store.register("Friend")
        val stranger = server.store.register("Stranger")
        server.store.follow(server.store.user(me.id), friend)
        for (u in listOf(friend, stranger)) InProcessImServer.send(u.id.toString(), me.id.toString(),
            V2TIMManager.getMessageManager().createTextMessage("hi"))
        val folder = Robolectric.buildActivity(StrangersMessageActivity::class.java).setup().get()
        until("the strangers' chats") { folder.mAdapter.itemCount == 1 }
        assertEquals(stranger.id.toString(), folder.mAdapter.conversations[0].userID)
    }

    @Test
    fun acceptingAFriendRequestOpensTheChatWithTheAcceptTip() {
        val me = signIn()
        val ann = server.store.register("Ann")
        server.store.follow(ann, server.store.user(me.id))
        val page = Robolectric.buildActivity(FriendsApplyActivity::class.java).setup().get()
        until("the request") { page.mAdapter.itemCount == 1 }
        page.mAdapter.onActionClick!!.invoke(0, true, page.mAdapter.items[0])
        until("the chat") { shadowOf(page).nextStartedActivity?.component?.className == MessageActivity::class.java.name }
        assertTrue(server.store.follows(me.id, ann.id))
        assertTrue(page.isFinishing)
    }

    @Test
    fun notificationsListTheWelcomeMessageAndATapMarksItVisited() {
        val me = signIn()
        val page = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        until("the welcome message") { page.mAdapter.itemCount == 1 }
        assertEquals("Welcome", page.mAdapter.items[0].msgTitle)
        page.mAdapter.onItemClick!!.invoke(0, page.mAdapter.items[0])
        until("the visit") { server.store.sysMsgs.first { it.userId == me.id }.read }
    }

    @Test
    fun imageViewerOpensAtTheTappedImageAndATapCloses() {
        val urls = arrayOf("http://127.0.0.1:9/a.png", "http://127.0.0.1:9/b.png")
        val viewer = Robolectric.buildActivity(ImageBrowserActivity::class.java, Intent()
            .putExtra("position", 1).putExtra("image_urls", urls)).setup().get()
        assertEquals(1, viewer.mBinding.viewPager.currentItem)
        viewer.mBinding.imageView.performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun myJustSentPictureOpensInTheViewerFromItsFile() {
        signIn()
        val chat = Robolectric.buildActivity(MessageActivity::class.java, Intent()
            .putExtra("to_user_id", server.store.register("Ann").id)).setup().get()
        val file = File.createTempFile("pic", ".jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(chat).callOnActivityResult(101, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult",
            arrayListOf(Photo("pic", Uri.fromFile(file), file.path, 0, 40, 30, file.length(), 0, "image/jpeg"))))
        row<RecyclerView.ViewHolder>(chat.mBinding.vMessageList, 0).itemView.findViewById<View>(R.id.iv_image)!!.performClick()
        val viewer = follow(chat, ImageBrowserActivity::class.java)
        assertEquals(listOf(file.path), viewer.intent.getStringArrayExtra("image_urls")!!.toList())
    }

    @Test
    fun h5PageLoadsUnderTheWebHostAndItsBridgeOpensTopUp() {
        signIn()
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true)
        val page = Robolectric.buildActivity(H5Activity::class.java, Intent().putExtra("web_url", "rules")).setup().get()
        assertEquals(server.baseUrl + "h5/rules", shadowOf(page.mBinding.webView).lastLoadedUrl)
        page.viewModel.handleProtocol(page, "wowed://app/invokeMethod?methodName=gotoTopUp")
        idle()
        assertEquals(TopUpActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun webPageDialogShowsItsTitleAndLoadsThePage() {
        signIn()
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val dialog = WebPageDialog(host)
        dialog.showPage("Game rules", "gameRules")
        assertEquals("Game rules", dialog.binding.bodyText.text.toString())
        assertEquals(server.baseUrl + "h5/gameRules", shadowOf(dialog.binding.webView).lastLoadedUrl)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun searchFindsAUserByNameAndKeepsTheSearchInTheHistory() {
        signIn()
        val zed = server.store.register("Zed Searchable")
        val page = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        page.mBinding.searchInputView3.editText.setText("Searchable")
        page.mBinding.searchInputView3.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("the result") { page.mResultAdapter.itemCount == 1 }
        assertEquals(zed.id, page.mResultAdapter.friends[0].userId)
        assertEquals(View.VISIBLE, page.mBinding.linearLayout9.visibility)
        assertTrue(MMKV.defaultMMKV()!!.decodeString("search_history")!!.contains("Searchable"))
        page.mBinding.searchInputView3.editText.setText("nobody-here")
        page.mBinding.searchInputView3.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("no results") { page.mBinding.linearLayout7.isShown }
        assertOnScreen(com.almefen.chat.wowed.android.find(page.mBinding.linearLayout7) { it is android.widget.TextView && it.text.toString() == "No results" }!!)
        assertFalse(page.mBinding.recyclerView2.isShown) // the previous match is not left as the result
    }
}
