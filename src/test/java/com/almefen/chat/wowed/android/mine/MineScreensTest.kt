package com.almefen.chat.wowed.android.mine

import com.almefen.chat.wowed.android.*
import org.robolectric.annotation.Config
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
import android.graphics.drawable.ColorDrawable
import android.view.View
import org.robolectric.Shadows.shadowOf
import app.ui.dialog2.LevelUpDialog
import app.friends.ranking.FriendListAdapter
import app.friends.ranking.FriendRankAdapter
import app.friends.ranking.RankPagerAdapter
import app.mine.fragment.GiftTopContainerFragment
import com.almefen.chat.wowed.android.home.find
import com.almefen.chat.wowed.android.home.homeFromSplash
import com.almefen.chat.wowed.android.home.shownDialog
import com.almefen.chat.wowed.android.home.signedIn
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.mine.model.GiftTopPeriod
import com.almefen.chat.wowed.android.mine.model.GiftTopType
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.opensource.svgaplayer.SVGAImageView
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmClient
import org.junit.Assert.assertNotEquals
import server.Owned
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The mine tab and the lists it leads to: each shows what the backend holds;
 * Mine with an avatar frame in use (56) and after a level-up (62).
 */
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
        val visit = System.currentTimeMillis()
        server.store.visits[other.id to me.id] = visit
        val activity = open(VisitorsActivity::class.java)
        until { activity.mAdapter.itemCount == 1 }
        assertEquals(View.VISIBLE, activity.mBinding.refreshLayout.visibility)
        // A visit of today reads its time of day.
        val row = row<FriendListAdapter.FriendViewHolder>(activity.mBinding.recyclerView, 0)
        assertEquals(SimpleDateFormat("HH:mm", Locale.US).format(Date(visit)), row.binding.signView.text.toString())
        // A visitor of gender 0 is shown as female, the row's colour with the icon.
        assertEquals((activity.getDrawable(R.drawable.gradient_female) as ColorDrawable).color, (row.binding.containerLayout.background as ColorDrawable).color)
    }

    @Test
    fun noVisitorsShowsTheEmptyView() {
        signIn("Me")
        val activity = open(VisitorsActivity::class.java)
        until { activity.mBinding.contentLayout.visibility == View.VISIBLE }
        assertEquals(0, activity.mAdapter.itemCount)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theProfilesSupportersOpenTheirListWithThePointsTheyGave() {
        signIn("Me")
        val star = server.store.register("Star")
        val fan = server.store.register("Fan").apply { diamonds = 100 }
        server.store.sendGift(fan, listOf(star), 2, 1, null)
        val profile = open(UserIndexActivity::class.java) { putExtra("user_id", star.id) }
        until { profile.binding.tvName.text.toString() == "Star" }
        profile.binding.ivSupporter1.performClick()
        val list = follow(profile, SupportersActivity::class.java)
        until { list.mAdapter.friends.size == 1 }
        idle()
        // the cover lies behind the list: the top supporter's amount shows whole on the screen
        assertOnScreen((list.mBinding.listView.findViewHolderForAdapterPosition(0) as FriendRankAdapter.SupporterViewHolder).binding.tvGolds1)
        val top = row<FriendRankAdapter.SupporterViewHolder>(list.mBinding.listView, 0).binding
        assertEquals("Fan", top.tvName1.text.toString())
        assertEquals(server.store.fmt(server.store.pointsFor(100 - fan.diamonds)), top.tvGolds1.text.toString())
        assertNotEquals("0", top.tvGolds1.text.toString())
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
        activity.binding.run { assertTrue(textOne.left < textTwo.left && textTwo.left < textThree.left) } // tabs in the pager's order
        tap(activity.binding.root, "Fans")
        assertEquals(2, activity.binding.pager.currentItem)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun eachLeaderboardTabsTitleMatchesItsList() {
        val me = signIn("Me")
        val fan = server.store.register("Fan").apply { diamonds = 100 }
        server.store.sendGift(fan, listOf(me), 2, 1, null)
        val activity = open(GiftTopsActivity::class.java) { putExtra("GiftTopsActivity.order", GiftTopOrder.FEMALE) }
        val top = { type: GiftTopType -> fragments(activity.supportFragmentManager).filterIsInstance<GiftTopListFragment>()
            .first { it.topType == type && it.topPeriod == GiftTopPeriod.DAILY }.mAdapter.items }
        until { top(GiftTopType.BEANS).isNotEmpty() && top(GiftTopType.DIAMONDS).isNotEmpty() }
        assertOnScreen(activity.binding.tvTab1, activity.binding.tvTabs2, activity.binding.viewPager)
        val pages = activity.binding.viewPager.adapter as RankPagerAdapter
        val tab = { i: Int -> listOf(activity.binding.tvTab1, activity.binding.tvTabs2)[i].text.toString() to
            top((pages.getItem(i) as GiftTopContainerFragment).topType).first().nickname }
        assertEquals(listOf("Income" to "Me", "Senders" to "Fan"), listOf(tab(0), tab(1)))
    }

    @Test
    fun mineReopensWithAnAvatarFrameInUse() {
        val me = signIn("Me")
        server.store.owned += Owned(101, me.id, System.currentTimeMillis() + 86_400_000L)
        me.hat = 101
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val tab = MineFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        until { tab.mBinding.signText.text.toString() == "Me" }
        host.pause().stop().restart().start().resume()
        until { find(tab.mBinding.ivAvatar) { it is SVGAImageView && it.visibility == View.VISIBLE } != null }
    }

    @Test
    fun mineShowsTheNewLevelAfterALevelUp() {
        val me = signedIn("lv")
        val home = homeFromSplash()
        HomeActivity.getBinding(home).bottomNavigation.setCurrentItem(3)
        val mine = home.find<MineFragment>()
        until { mine.mBinding.signText.text.toString() == "Ulv" }
        // The server's level-up notice reaches the user over RTM.
        val rtm = RtmClient.createInstance(home, "server", null)
        var state = 0
        rtm.login("", "server", object : ResultCallback<Void> {
            override fun onSuccess(v: Void?) { state = 1 }
            override fun onFailure(e: ErrorInfo?) {}
        })
        until { state == 1 }
        val notice = rtm.createMessage().apply { text = """{"type":1,"data":{"level":7,"userId":${me.userId},"rewardList":[{"icon":"","title":"Frame","level":7}]}}""" }
        until("level-up sent") {
            if (state == 1) { state = 2; rtm.sendMessageToPeer(me.userId.toString(), notice, null, object : ResultCallback<Void> {
                override fun onSuccess(v: Void?) { state = 3 }
                override fun onFailure(e: ErrorInfo?) { state = 1 }
            }) }
            state == 3
        }
        until { mine.mBinding.tvMyLevel.text.toString() == "Lv 7" }
        shownDialog<LevelUpDialog>()
    }

    @Test
    fun incomeShowsMyPoints() {
        val me = signIn("Me")
        me.points = 1234
        val activity = open(IncomeActivity::class.java)
        until { activity.mBinding.timeView.text.toString() == server.store.fmt(1234) }
    }
}
