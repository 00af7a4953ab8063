package com.almefen.chat.wowed.android.home

import android.content.Intent
import org.robolectric.annotation.Config
import com.almefen.chat.wowed.android.*
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import app.chat.home.DiscoverFragment
import app.chat.home.ExploreFragment
import app.chat.home.FollowingFragment
import app.chat.home.LibraryFragment
import app.chat.home.MineFragment
import app.chat.home.OnlineFragment
import app.chat.home.P2PFragment
import app.chat.room.ui.CreateChatDialog
import app.dialog2.MultiLineDialog
import app.dialog2.SignInDialog
import app.dialog2.SignInRewardDialog
import app.gartevia.dialog.GarteViaFragment
import app.adapter.ChatRoomAdapter
import app.home.events.AppVersionObserver
import app.mine.fragment.TopUpDiamondsFragment
import app.util.log.UrlRouter
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.AnchorRoomInfo
import com.almefen.chat.wowed.android.chat.view.activity.ChatGameChooseActivity
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.home.model.AppVersionModel
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.home.view.activity.StrangeCallsActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import com.almefen.chat.wowed.android.mine.view.activity.GiftTopsActivity
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

private fun androidx.fragment.app.FragmentActivity.garteVia(): GarteViaFragment {
    var offer: GarteViaFragment? = null
    until { offer = supportFragmentManager.findFragmentByTag("first_recharge_dialog") as GarteViaFragment?; offer?.dialog?.isShowing == true }
    return offer!!
}

private fun SmartRefreshLayout.field(name: String) = SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }

/** Whether the layout lets the user pull up for more. */
private val SmartRefreshLayout.loadMoreEnabled get() = field("mEnableLoadMore").getBoolean(this)

/** Loads more as the layout does when the user pulls the list up past its end. */
private fun SmartRefreshLayout.pullUp() = (field("mLoadMoreListener").get(this) as OnLoadMoreListener).onLoadMore(this)

/** The home jobs, each started the way a user gets there: from the splash into Home, then a tap. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : BackendTest() {

    @Test
    fun splashOpensHomeOnThe1v1TabWithItsThreePagesOnDiscover() {
        signedIn("h8")
        val home = homeFromSplash()
        val p2p = home.find<P2PFragment>()
        assertEquals(1, p2p.mBinding.viewPager.currentItem)
        assertTrue(home.texts().containsAll(listOf("Following", "Discover", "Online")))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun discoverDealsAnchorCardsFromTheBackend() {
        anotherUser("Anchor9")
        val me = signedIn("h9")
        synchronized(server.store) { server.store.user(me.userId).diamonds = 1000 }
        val home = homeFromSplash()
        val discover = home.find<DiscoverFragment>()
        until { discover.adapter?.items?.isNotEmpty() == true }
        tap(discover.mBinding.root, "Got it") // the first visit's guide lies over the page
        assertOnScreen(discover.mBinding.recyclerView)
        idle()
        val card = discover.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        val name = find(card) { it is android.widget.TextView && it.text.toString() == discover.getFirstRoom()!!.nickname }!!
        val call = card.requireViewById<android.view.View>(R.id.assets_svgaimage_view12)
        assertOnScreen(name, call)
        call.performClick()
        assertEquals(VideoCallActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun onlineListGreetsEveryoneNotYetGreeted() {
        val peer = onlinePeer("h10peer")
        signedIn("h10")
        val home = homeFromSplash()
        home.find<P2PFragment>().mBinding.viewPager.setCurrentItem(2, false)
        val online = home.find<OnlineFragment>()
        until { (online.mBinding.recyclerView.adapter?.itemCount ?: 0) > 1 }
        idle()
        val tile = online.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertOnScreen(tile.requireViewById<android.view.View>(R.id.iv_cover), tile.requireViewById<android.view.View>(R.id.subtitle), tile.requireViewById<android.view.View>(R.id.level_view7), online.mBinding.statusText)
        assertEquals("Uh10peer", tile.requireViewById<android.widget.TextView>(R.id.subtitle).text.toString())
        tap(online.mBinding.root, "Greet all")
        until { latestToast() == "Sent successfully!" }
        assertTrue(api().getPhoneOnlineList("", 20, 0).execute().body()!!.data!!.first { it.userId == peer.userId }.isGreeted)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun followingWithNoFollowsShowsRecommendations() {
        anotherUser("Anchor11")
        signedIn("h11", gender = 1)
        val home = homeFromSplash()
        home.find<P2PFragment>().mBinding.viewPager.setCurrentItem(0, false)
        val following = home.find<FollowingFragment>()
        // empty message, the go-chat card, then recommended rooms
        until { (following.mBinding.recyclerView.adapter?.itemCount ?: 0) > 2 }
        val list = following.mBinding.recyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        val card = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        assertEquals("Anchor11", card.requireViewById<android.widget.TextView>(R.id.tv_age_lay).text.toString())
        assertOnScreen(card.requireViewById<android.view.View>(R.id.tv_age_lay), card.requireViewById<android.view.View>(R.id.tv_sex), card.requireViewById<android.view.View>(R.id.tv_age), card.requireViewById<android.view.View>(R.id.tag_cancel))
    }

    @Test
    fun loadingMoreFollowsAddsOnlyTheNextPage() {
        val me = signedIn("h11b", gender = 1)
        val store = server.store
        synchronized(store) { repeat(12) { store.follow(store.user(me.userId), store.register("F11b$it")) } }
        val home = homeFromSplash()
        home.find<P2PFragment>().mBinding.viewPager.currentItem = 0
        val following = home.find<FollowingFragment>()
        val rooms = (following.mBinding.recyclerView.adapter as ChatRoomAdapter).pinnedRooms
        until { rooms.size == 10 }
        following.mBinding.refreshLayout.pullUp()
        until { rooms.size >= 12 }
        idle()
        assertEquals(12, rooms.size)
        assertEquals(12, rooms.map { it.userId }.distinct().size)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun lobbyShowsBannersAndHotRoomsAndOffersToCreateARoom() {
        val host = anotherUser("Host12")
        val store = server.store
        synchronized(store) { store.createRoom(host) }
        signedIn("h12")
        val home = homeFromSplash()
        HomeActivity.getBinding(home).bottomNavigation.setCurrentItem(1)
        val explore = home.find<ExploreFragment>()
        until { explore.roomAdapter.rooms.isNotEmpty() && explore.bannerAdapter.banners.isNotEmpty() }
        idle()
        (explore.mBinding.recyclerView.parent.parent as androidx.core.widget.NestedScrollView).run { scrollTo(0, getChildAt(0).height - height) } // the user scrolls to the rooms
        idle()
        val room = explore.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView // the row opens the room
        assertOnScreen(room.requireViewById<android.view.View>(R.id.status), find(room) { it is android.widget.TextView && it.text.toString() == "Host12" }!!)
        tap(home.window.decorView, "Create room")
        shownDialog<CreateChatDialog>()
    }

    @Test
    fun aUserWhoHasARoomIsTakenIntoItInsteadOfCreatingOne() {
        val store = server.store
        val owner = signedIn("h12b")
        synchronized(store) { store.createRoom(store.user(owner.userId)) }
        val home = homeFromSplash()
        HomeActivity.getBinding(home).bottomNavigation.setCurrentItem(1)
        home.find<LibraryFragment>().mBinding.iconOne.performClick()
        var opened: Intent? = null
        until { opened = shadowOf(home).nextStartedActivity; opened?.component?.className == ChatHouseActivity::class.java.name }
        assertEquals(owner.userId.toString(), opened!!.getStringExtra("ChatHouseActivity.roomId"))
        assertTrue(ShadowDialog.getShownDialogs().none { it is CreateChatDialog })
    }

    @Test
    fun hotRoomsOfferLoadMoreOnlyWhileMoreRoomsRemain() {
        val store = server.store
        synchronized(store) { repeat(22) { store.createRoom(store.register("Host12c$it")) } }
        signedIn("h12c")
        val home = homeFromSplash()
        HomeActivity.getBinding(home).bottomNavigation.setCurrentItem(1)
        val explore = home.find<ExploreFragment>()
        until { explore.roomAdapter.rooms.size == 20 }
        val refresh = explore.mBinding.refreshLayout
        assertTrue(refresh.loadMoreEnabled) // 2 rooms remain
        refresh.pullUp()
        until { explore.roomAdapter.rooms.size == 22 }
        idle()
        assertFalse(refresh.loadMoreEnabled)
    }

    @Test
    fun incomingCallShowsTheAnchorAndCloses() {
        signedIn("h13")
        val anchor = AnchorRoomInfo(userId = 7, nickname = "Mia", age = 23, countryName = "Brazil", countryCode = "BR", level = "5")
        val intent = Intent().putExtra("anchorInfo", anchor)
        val call = Robolectric.buildActivity(StrangeCallsActivity::class.java, intent).setup().get()
        assertTrue(call.texts().containsAll(listOf("23", "Brazil", "5")))
        call.mBinding.textFive.performClick()
        assertTrue(call.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun dailySignInDialogThenItsReward() {
        signedIn("h14")
        homeFromSplash()
        shownDialog<SignInDialog>().binding.run { assertOnScreen(recyclerView, nameView, iconView) }
        tap(shownDialog<SignInDialog>().binding.root, "Sign in")
        val reward = shownDialog<SignInRewardDialog>()
        assertTrue(texts(reward.binding.root).contains(reward.context.getString(R.string.sign_in_tip_gold)))
        assertTrue(api().getSignInList().execute().body()!!.data!!.signedToday)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theLobbyGuideEndsWithItsRewardOnTheBackendThenTheSignIn() {
        val me = signedIn("h14g")
        mmkv.encode("show_first_open_app", "0") // the first start: the lobby guide instead of the version check
        val home = homeFromSplash()
        val b = HomeActivity.getBinding(home)
        tap(home.window.decorView, "Party")
        until { b.vipNavBarContainer.visibility == android.view.View.VISIBLE }
        for ((step, word) in listOf(b.vipNavBarInner to "1 of 4: tap for the next step", b.vipNavBarLayer1 to "2 of 4: tap for the next step",
                b.vipNavBarLayer2 to "3 of 4: tap for the next step", b.vipNavBarLayer3 to "4 of 4: tap to claim your novice reward")) {
            assertOnScreen(step)
            tap(step, "Party guide $word")
        }
        shownDialog<SignInDialog>()
        val store = server.store
        until { synchronized(store) { store.user(me.userId).noviceClaimed } }
        assertEquals(false, api().getUserInfo().execute().body()!!.data!!.noviceGuide)
    }

    @Test
    fun signInIsAskedOnceADayAndNotAfterSigningInElsewhere() {
        signedIn("h14b")
        api().signIn().execute()
        val signed = homeFromSplash()
        until { HomeActivity.getViewModel(signed).mSignInTaskListLiveData.value != null }
        assertTrue(ShadowDialog.getShownDialogs().none { it is SignInDialog })

        signedIn("h14c")
        homeFromSplash()
        shownDialog<SignInDialog>().binding.iconView.performClick() // closed, not signed
        val again = homeFromSplash()
        until { HomeActivity.getViewModel(again).mUserModel != null }
        assertEquals(null, HomeActivity.getViewModel(again).mSignInTaskListLiveData.value)
        assertEquals(false, api().getSignInList().execute().body()!!.data!!.signedToday)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aTopUpThatEndsUnpaidOffersTheFirstRechargeWhichStaysAsTheHomeCountdown() {
        val me = signedIn("h15")
        val home = homeFromSplash()
        HomeActivity.getBinding(home).bottomNavigation.setCurrentItem(3)
        home.find<MineFragment>().mBinding.countLayout.performClick()
        val topUp = follow(home, TopUpActivity::class.java)
        val diamonds = topUp.find<TopUpDiamondsFragment>().binding.recyclerView
        until { (diamonds.adapter?.itemCount ?: 0) > 0 }
        row<androidx.recyclerview.widget.RecyclerView.ViewHolder>(diamonds, 0).itemView.performClick()
        val offer = topUp.garteVia() // the store sheet came back unpaid
        assertOnScreen(offer.binding.rlReceive)
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
        assertEquals(today, mmkv.getString("first_recharge", ""))
        offer.binding.closeView.performClick()
        val countdown = HomeActivity.getBinding(home).countTimeView
        until { countdown.isShown }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertOnScreen(countdown) // it stays, with its size, after the offer closes
        countdown.performClick()
        until { home.garteVia() !== offer }
        com.android.billingclient.api.PaidPurchases.set(true) // this time the store sheet is paid
        try {
            tap(home.garteVia().binding.root, "Buy")
            val store = server.store
            until { synchronized(store) { store.user(me.userId).recharged } }
        } finally { com.android.billingclient.api.PaidPurchases.set(false) }
    }

    @Test
    fun firstRechargeOfferSkipsAUserWhoPaidAndASecondTimeTheSameDay() {
        val store = server.store
        val paid = signedIn("h15b")
        synchronized(store) { store.user(paid.userId).recharged = true }
        signedIn("h15b") // signs in again as a user who has paid
        val home = homeFromSplash()
        home.checkGarteVia()
        assertEquals("", mmkv.getString("first_recharge", ""))
        signedIn("h15c")
        val other = homeFromSplash()
        other.checkGarteVia()
        other.garteVia().dismiss()
        other.checkGarteVia()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, home.supportFragmentManager.findFragmentByTag("first_recharge_dialog"))
        assertEquals(null, other.supportFragmentManager.findFragmentByTag("first_recharge_dialog"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun anOptionalUpdateCanBeSkippedAndTheSignInFollows() {
        signedIn("h16")
        server.store.cat.section("version").addProperty("versionNo", "1.3.10")
        homeFromSplash()
        val dialog = shownDialog<MultiLineDialog>()
        assertTrue(texts(dialog.binding.root).contains("Bug fixes and improvements"))
        assertOnScreen(dialog.binding.tvNegative, dialog.binding.tvPositive1) // optional: it can be skipped
        dialog.binding.tvNegative.performClick()
        shownDialog<SignInDialog>()
    }

    @Test
    fun anAppBelowTheMinimumVersionMustUpdateThroughTheStore() {
        signedIn("h16c")
        server.store.cat.section("version").apply { addProperty("versionNo", "1.3.10"); addProperty("minVersionNo", "1.3.2") }
        val home = homeFromSplash()
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${home.packageName}"))
        shadowOf(home.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        val dialog = shownDialog<MultiLineDialog>()
        assertFalse(dialog.binding.tvNegative.isShown)
        dialog.binding.tvPositive2.performClick() // the only button
        assertEquals(market.dataString, shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun updatePromptComparesVersionsByNumberAndWithoutAStoreSaysSoThenAsksToSignIn() {
        signedIn("h16b")
        mmkv.encode("show_first_open_app", "0") // no version check on start
        val home = homeFromSplash()
        AppVersionObserver<AppVersionModel>(home).onChanged(AppVersionModel(versionNo = "1.3.1.10", upgradeType = 0, upgradeLog = "a;b"))
        val dialog = shownDialog<MultiLineDialog>()
        AppVersionObserver<AppVersionModel>(home).onChanged(AppVersionModel(versionNo = "1.3.1.2", upgradeType = 0, upgradeLog = ""))
        AppVersionObserver<AppVersionModel>(home).onChanged(AppVersionModel(versionNo = "1.2.99", upgradeType = 0, upgradeLog = ""))
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is MultiLineDialog })
        dialog.binding.tvPositive1.performClick() // no store and no browser
        assertEquals("You don't have an app market installed, not even a browser!", latestToast())
        shownDialog<SignInDialog>()
    }

    @Test
    fun aLobbyBannerOpensItsPageAndCountsTheClick() {
        signedIn("h17")
        val home = homeFromSplash()
        HomeActivity.getBinding(home).bottomNavigation.setCurrentItem(1)
        val explore = home.find<ExploreFragment>()
        until { explore.bannerAdapter.banners.isNotEmpty() }
        explore.mBinding.banner.let { it.measure(800, 400); it.layout(0, 0, 800, 400) } // the generated layout gives it no size
        val pager = explore.mBinding.banner.viewPager2
        val pages = pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        var page: androidx.recyclerview.widget.RecyclerView.ViewHolder? = null
        until { page = pages.findViewHolderForAdapterPosition(pager.currentItem); page != null }
        val banner = explore.bannerAdapter.banners[explore.bannerAdapter.getRealPosition(page!!.bindingAdapterPosition)]
        page!!.itemView.performClick()
        val opens = mapOf("roomRanks" to GiftTopsActivity::class.java, "ludo2players" to ChatGameChooseActivity::class.java)
        assertEquals(opens[Uri.parse(banner.targetUrl).getQueryParameter("page")]!!.name, shadowOf(home).nextStartedActivity.component?.className)
        val store = server.store
        until { synchronized(store) { store.bannerAccess[banner.id] } == 1 }
    }

    @Test
    fun appLinksSwitchTheHomeTabAndIgnoreOtherSchemes() {
        signedIn("h17b")
        val home = homeFromSplash()
        assertFalse(UrlRouter.route(home, "https://example.com/goToNative?page=party", null))
        assertFalse(UrlRouter.route(home, "", null))
        assertTrue(UrlRouter.route(home, "wowed://app/openApp", null)) // no schema: nothing to open
        UrlRouter.route(home, "wowed://app/goToNative?page=party", null)
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        until { HomeActivity.getBinding(home).mainViewPager.currentItem == 1 }
        UrlRouter.route(home, "wowed://app/goToNative?page=chat1v1", null)
        until { HomeActivity.getBinding(home).mainViewPager.currentItem == 0 }
    }
}
