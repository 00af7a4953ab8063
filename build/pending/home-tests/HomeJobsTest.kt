package com.almefen.chat.wowed.android.home

import android.content.Intent
import app.chat.home.DiscoverFragment
import app.chat.home.ExploreFragment
import app.chat.home.FollowingFragment
import app.chat.home.LibraryFragment
import app.chat.home.OnlineFragment
import app.chat.home.P2PFragment
import app.chat.room.ui.CreateChatDialog
import app.dialog2.MultiLineDialog
import app.dialog2.SignInDialog
import app.dialog2.SignInRewardDialog
import app.home.events.AppVersionObserver
import app.util.log.UrlRouter
import com.almefen.chat.wowed.android.chat.model.AnchorRoomInfo
import com.almefen.chat.wowed.android.home.model.AppVersionModel
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.home.view.activity.StrangeCallsActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 8-17, each started the way a user gets there: from the splash into Home, then a tap. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @Test
    fun job8_splashOpensHomeOnThe1v1TabWithItsThreePagesOnDiscover() {
        signedIn("h8")
        val home = homeFromSplash()
        val p2p = home.find<P2PFragment>()
        assertEquals(1, p2p.mBinding.viewPager.currentItem)
        assertTrue(home.texts().containsAll(listOf("Following", "Discover", "Online")))
    }

    @Test
    fun job9_discoverDealsAnchorCardsFromTheBackend() {
        signedIn("h9")
        val discover = homeFromSplash().find<DiscoverFragment>()
        waitFor { discover.adapter?.items?.isNotEmpty() == true }
        assertTrue(discover.requireActivity().texts().contains(discover.getFirstRoom()!!.nickname))
    }

    @Test
    fun job10_onlineListGreetsEveryoneNotYetGreeted() {
        signedIn("h10")
        val home = homeFromSplash()
        home.find<P2PFragment>().mBinding.viewPager.currentItem = 2
        val online = home.find<OnlineFragment>()
        waitFor { (online.mBinding.recyclerView.adapter?.itemCount ?: 0) > 1 }
        online.mBinding.statusText.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Sent successfully!" }
    }

    @Test
    fun job11_followingWithNoFollowsShowsRecommendations() {
        signedIn("h11")
        val home = homeFromSplash()
        home.find<P2PFragment>().mBinding.viewPager.currentItem = 0
        val following = home.find<FollowingFragment>()
        // empty message, the go-chat card, then recommended rooms
        waitFor { (following.mBinding.recyclerView.adapter?.itemCount ?: 0) > 2 }
    }

    @Test
    fun job12_lobbyShowsBannersAndHotRoomsAndOffersToCreateARoom() {
        signedIn("h12")
        val home = homeFromSplash()
        HomeActivity.getBinding(home).bottomNavigation.setCurrentItem(1)
        val explore = home.find<ExploreFragment>()
        waitFor { explore.roomAdapter.rooms.isNotEmpty() && explore.bannerAdapter.banners.isNotEmpty() }
        home.find<LibraryFragment>().mBinding.iconOne.performClick()
        waitFor { ShadowDialog.getLatestDialog() is CreateChatDialog }
    }

    @Test
    fun job14_dailySignInDialogThenItsReward() {
        signedIn("h14")
        homeFromSplash()
        waitFor { ShadowDialog.getLatestDialog() is SignInDialog }
        ShadowDialog.getLatestDialog().dismiss() // closing signs in
        waitFor { ShadowDialog.getLatestDialog() is SignInRewardDialog }
        assertTrue(HomeBackend.api().getSignInList().execute().body()!!.data!!.signedToday)
    }

    @Test
    fun job15_firstRechargeOfferShowsOnceADayToAUserWhoNeverPaid() {
        signedIn("h15")
        val home = homeFromSplash()
        home.checkGarteVia()
        waitFor { home.supportFragmentManager.findFragmentByTag("first_recharge_dialog") != null }
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
        assertEquals(today, MMKV.defaultMMKV()!!.getString("first_recharge", ""))
    }

    @Test
    fun job16_aNewerVersionAsksToUpdateAndUpdatingOpensTheStore() {
        signedIn("h16")
        val home = homeFromSplash()
        AppVersionObserver<AppVersionModel>(home).onChanged(AppVersionModel(versionNo = "1.3.10", upgradeType = 1, upgradeLog = "New"))
        val dialog = ShadowDialog.getLatestDialog() as MultiLineDialog
        dialog.onSelect!!.invoke(1)
        assertTrue(shadowOf(home).nextStartedActivity.data.toString().contains(home.packageName))
    }

    @Test
    fun job17_anAppLinkToThePartyTabOpensHomeOnTheLobby() {
        signedIn("h17")
        val home = homeFromSplash()
        UrlRouter.route(home, "wowed://app/goToNative?page=party", null)
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        waitFor { HomeActivity.getBinding(home).mainViewPager.currentItem == 1 }
    }
}
