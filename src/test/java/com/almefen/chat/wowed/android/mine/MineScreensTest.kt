package com.almefen.chat.wowed.android.mine

import com.almefen.chat.wowed.android.*
import androidx.fragment.app.FragmentActivity
import app.chat.home.MineFragment
import app.mine.fragment.FriendListFragment
import app.mine.fragment.GiftTopListFragment
import com.almefen.chat.wowed.android.mine.model.FriendType
import com.almefen.chat.wowed.android.mine.model.GiftTopOrder
import com.almefen.chat.wowed.android.mine.view.activity.FriendsActivity
import com.almefen.chat.wowed.android.mine.view.activity.GiftTopsActivity
import com.almefen.chat.wowed.android.mine.view.activity.IncomeActivity
import com.almefen.chat.wowed.android.mine.view.activity.SupportersActivity
import com.almefen.chat.wowed.android.mine.view.activity.VisitorsActivity
import app.dialog2.PointDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.view.View
import org.robolectric.Shadows.shadowOf

/** The mine tab (job 43) and the lists it leads to (jobs 50, 51, 53, 54, 55): each shows what the backend holds. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest : BackendTest() {
    @Test
    fun mineTabShowsMyCardAndOpensMyVisitors() {
        val me = signIn("Me")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        until { tab.mBinding.signText.text.toString() == "Me" }
        assertEquals("ID:${me.id}", tab.mBinding.tvUserId.text.toString())
        tab.mBinding.actionLayout.performClick()
        assertEquals(VisitorsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        tab.mBinding.frameLayout.performClick()
        assertTrue(shownDialog is PointDialog)
    }

    @Test
    fun visitorsListsWhoViewedMyProfile() {
        val me = signIn("Me")
        val other = server.store.register("Visitor")
        server.store.visits[other.id to me.id] = System.currentTimeMillis()
        val activity = open(VisitorsActivity::class.java)
        until { activity.mAdapter.itemCount == 1 }
        assertEquals(View.VISIBLE, activity.mBinding.refreshLayout.visibility)
    }

    @Test
    fun noVisitorsShowsTheEmptyView() {
        signIn("Me")
        val activity = open(VisitorsActivity::class.java)
        until { activity.mBinding.contentLayout.visibility == View.VISIBLE }
        assertEquals(0, activity.mAdapter.itemCount)
    }

    @Test
    fun supportersListsWhoSentMeGifts() {
        val me = signIn("Me")
        val fan = server.store.register("Fan").apply { diamonds = 100 }
        server.store.sendGift(fan, listOf(me), 2, 1, null)
        val activity = open(SupportersActivity::class.java) { putExtra("user_id", me.id) }
        until { activity.mAdapter.friends.size == 1 }
        assertEquals("Fan", activity.mAdapter.friends[0].nickname)
    }

    @Test
    fun followingTabListsWhomIFollow() {
        val me = signIn("Me")
        server.store.follow(me, server.store.register("Star"))
        val activity = open(FriendsActivity::class.java) { putExtra("friend_type", FriendType.FOLLOWING) }
        val list = { t: FriendType -> fragments(activity.supportFragmentManager).filterIsInstance<FriendListFragment>().first { it.friendType == t } }
        until { list(FriendType.FOLLOWING).mAdapter.friends.size == 1 }
        assertEquals("Star", list(FriendType.FOLLOWING).mAdapter.friends[0].nickname)
        assertEquals(0, list(FriendType.FANS).mAdapter.friends.size)
    }

    @Test
    fun giftLeaderboardRanksTheSenders() {
        val me = signIn("Me")
        val fan = server.store.register("Fan").apply { diamonds = 100 }
        server.store.sendGift(fan, listOf(me), 2, 1, null)
        val activity: FragmentActivity = open(GiftTopsActivity::class.java) { putExtra("GiftTopsActivity.order", GiftTopOrder.FEMALE) }
        until { fragments(activity.supportFragmentManager).filterIsInstance<GiftTopListFragment>().any { it.mAdapter.items.isNotEmpty() } }
    }

    @Test
    fun incomeShowsMyPoints() {
        val me = signIn("Me")
        me.points = 1234
        val activity = open(IncomeActivity::class.java)
        until { activity.mBinding.timeView.text.toString() == server.store.fmt(1234) }
    }
}
