package com.almefen.chat.wowed.android.message

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.annotation.Config
import com.almefen.chat.wowed.android.assertOnScreen
import com.almefen.chat.wowed.android.idle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ConversationListAdapter
import app.chat.home.ConversationFragment
import app.chat.home.ConversationListCallback
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.row
import com.almefen.chat.wowed.android.until
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import com.tencent.imsdk.v2.InProcessImServer
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.User
import com.almefen.chat.wowed.android.tap
import com.almefen.chat.wowed.android.message.view.activity.FriendsApplyActivity

/** The messages tab of Home, with the IM conversations and the entrances above them. */
@RunWith(RobolectricTestRunner::class)
class ConversationTabTest : MessagesFixture() {
    private fun send(from: User, to: User, text: String) = InProcessImServer.send(from.id.toString(), to.id.toString(),
        V2TIMManager.getMessageManager().createTextMessage(text))

    /** Home as after login, on its messages tab; the list laid out as on a phone screen. */
    private fun messagesTab(): Pair<HomeActivity, ConversationFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        HomeActivity.getBinding(home).bottomNavigation.setCurrentItem(2)
        return home to home.pagerAdapter.fragments[2] as ConversationFragment
    }

    @Test
    fun messagesTabShowsChatsRequestsAndNoticesAndOpensATappedChat() {
        val me = signIn()
        val ann = server.store.register("Ann")
        send(ann, me, "hi from Ann")
        server.store.follow(server.store.register("Bo"), server.store.user(me.id))
        val (home, tab) = messagesTab()
        until("the chat and the request") { tab.mAdapter.itemCount == 2 && tab.mAdapter.friendsApplyUnread }
        val list = tab.mBinding.recyclerView
        val header = row<RecyclerView.ViewHolder>(list, 0).itemView
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.header_friends_apply_dot)!!.visibility)
        tap(header, "Friend requests")
        assertEquals(FriendsApplyActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(server.store.sysMsgs.last { it.userId == me.id }.content,
            header.findViewById<TextView>(R.id.header_notification_content)!!.text.toString())
        val chat = row<ConversationListAdapter.ConversationHolder>(list, 1).row.binding
        assertEquals("hi from Ann", chat.nameText.text.toString())
        assertEquals("Ann", chat.ageText.text.toString())
        chat.contentLayout.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, opened.component!!.className)
        assertEquals(ann.id, opened.getIntExtra("to_user_id", 0))
        assertEquals("Ann", opened.getStringExtra("to_user_name"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun deletingAChatRemovesThatRowFromTheTabAndTheConversationFromIm() {
        val me = signIn()
        send(server.store.register("Ann"), me, "one")
        send(server.store.register("Bo"), me, "two")
        val (_, tab) = messagesTab()
        until("both chats") { tab.mAdapter.itemCount == 3 }
        val kept = tab.mAdapter.conversations[1].conversationID
        until("the row laid out") { tab.mBinding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        val swiped = (tab.mBinding.recyclerView.findViewHolderForAdapterPosition(1) as ConversationListAdapter.ConversationHolder).row.binding
        // a finger swipes the row left: its delete menu comes in from the right
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_UP to 40f)
            .forEachIndexed { i, (action, x) -> swiped.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, 20f, 0)) }
        assertOnScreen(swiped.countText)
        tap(swiped.rootView, "Delete")
        until("the deletion") { tab.mAdapter.itemCount == 2 }
        assertEquals(kept, tab.mAdapter.conversations[0].conversationID)
        var left: List<String>? = null
        V2TIMManager.getConversationManager().getConversationList(0, 200, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) { left = t.conversationList.map { it.conversationID } }
            override fun onError(code: Int, desc: String?) {}
        })
        until("the IM list") { left == listOf(kept) }
    }

    @Test
    fun forMenOnlyFollowedUsersChatsAreListedAndStrangersShareOneEntry() {
        // Home for men does not start yet (its 1v1 page fails), so the tab's list is filled as the tab fills it
        val me = signIn(gender = 1)
        val friend = server.store.register("Friend")
        send(friend, me, "hi friend")
        send(server.store.register("Stranger"), me, "hi stranger")
        val tab = ConversationFragment().apply { gender = 1; mAdapter = ConversationListAdapter(1) }
        V2TIMManager.getConversationManager().getConversationList(0, 200, ConversationListCallback(tab, listOf(friend.id)))
        until("the lists") { tab.mAdapter.itemCount == 2 && tab.mAdapter.strangersModel.msgContent == "hi stranger" }
        assertEquals(friend.id.toString(), tab.mAdapter.conversations[0].userID)
        assertFalse(tab.mAdapter.strangersModel.isRead)
    }
}
