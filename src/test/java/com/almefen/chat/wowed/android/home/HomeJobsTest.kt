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
    fun job13_incomingCallShowsTheAnchorAndCloses() {
        signedIn("h13")
        val anchor = AnchorRoomInfo(userId = 7, nickname = "Mia", age = 23, countryName = "Brazil", countryCode = "BR", level = "5")
        val intent = Intent().putExtra("anchorInfo", anchor)
        val call = Robolectric.buildActivity(StrangeCallsActivity::class.java, intent).setup().get()
        assertTrue(call.texts().containsAll(listOf("23", "Brazil", "5")))
        call.mBinding.textFive.performClick()
        assertTrue(call.isFinishing)
    }

}
