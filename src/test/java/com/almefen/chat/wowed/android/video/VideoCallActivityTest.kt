package com.almefen.chat.wowed.android.video

import android.Manifest
import org.robolectric.annotation.Config
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.login.sdk.ActivityStack
import app.ui.topup.TopUpDialog
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.viewmodel.GlobalViewModel
import com.almefen.chat.wowed.android.mine.view.activity.AboutActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import com.almefen.chat.wowed.android.video.view.activity.CallRankActivity
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import com.almefen.chat.wowed.android.until
import com.almefen.chat.wowed.android.tap
import com.almefen.chat.wowed.android.touch
import com.almefen.chat.wowed.android.assertOnScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The call screen, with the other side played through the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoCallActivityTest : CallBackend() {
    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun stop() {
        // Destroyed, so an earlier test's screen no longer hears the IM call commands.
        opened.reversed().forEach { it.pause().stop().destroy() }
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** The caller's way in: the extras VideoCallActivity.start puts, from the user page or the 1v1 lists. */
    private fun placeCall(to: Int): VideoCallActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        online(caller)
        return open(VideoCallActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VideoCallActivity::class.java)
            .putExtra("VideoCallActivity.userId", to).putExtra("VideoCallActivity.isCaller", true))
    }

    /** A call the callee answers from their own client; a "minute" of billing lasts [billingSeconds]. */
    private fun answeredCall(billingSeconds: Int = 60): Pair<VideoCallActivity, String> {
        server.store.cat.root.getAsJsonObject("rules").addProperty("billingSeconds", billingSeconds)
        val screen = placeCall(callee.id)
        until { screen.rtcEngine != null }
        val chatNumber = screen.viewModel.mCounterpart.value!!.chatNumber
        assertEquals("ringing", server.store.calls[chatNumber]!!.state)
        post(callee, "video/chat/answer", """{"chatNumber":"$chatNumber"}""")
        until { screen.binding.overlayFrame.visibility == View.VISIBLE }
        return screen to chatNumber
    }

    /** The next screen [from] opens of [type] (the started list is shared by every screen). */
    private fun started(from: Activity, type: Class<*>): Intent {
        var found: Intent? = null
        until {
            found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return found!!
    }

    private fun views(v: View): List<TextView> = if (v is TextView) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty()

    private fun texts(v: View): List<String> = views(v).map { it.text.toString() }

    private fun Dialog.click(text: String) = views(window!!.decorView).first { it.text.toString() == text }.performClick()

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aPlacedCallRingsConnectsCountsTimeIsBilledEachMinuteAndEndsOnTheRatingScreen() {
        val (screen, chatNumber) = answeredCall(billingSeconds = 1)
        assertEquals(View.GONE, screen.binding.contentLayout.visibility)
        until { screen.binding.valueEight.text.toString() == "00:01" }
        assertOnScreen(screen.binding.valueEight, screen.binding.iconFive)
        until { caller.diamonds <= 300L - 120 }

        tap(screen.window.decorView, "Hang up")
        until { screen.isFinishing }
        val call = server.store.calls[chatNumber]!!
        assertEquals("over", call.state)
        val rank = started(screen, CallRankActivity::class.java)
        assertEquals(call.chatPoints.toInt(), rank.getIntExtra("CallRankActivity.chatPoints", -1))
        assertTrue(call.chatPoints > 0)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun anIncomingCallOpensTheCalleeScreenFromTheOneShownAndIsAnswered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        online(callee)
        (RuntimeEnvironment.getApplication() as ChatApplication).getAppViewModelProvider()[GlobalViewModel::class.java]
        ActivityStack.finishAll() // no room screen left open by an earlier test takes the call instead
        val shown = open(AboutActivity::class.java)
        post(caller, "video/chat/call", """{"userId":${callee.id}}""")
        val screen = open(VideoCallActivity::class.java, started(shown, VideoCallActivity::class.java))
        assertEquals("Caller", screen.viewModel.mCounterpart.value!!.nickname)
        assertNotNull(screen.rtcEngine)
        // the ringing card: the caller's name and price
        val price = "${server.store.calls.values.single().price}"
        until { screen.binding.valueFive.text.toString() == "Caller" && screen.binding.captionText.text.toString() == price }
        assertOnScreen(screen.binding.valueOne)
        assertFalse(screen.binding.labelText.isShown) // "Calling" is the caller's
        screen.binding.valueOne.performClick()
        until { screen.binding.overlayFrame.visibility == View.VISIBLE }
        assertFalse(screen.binding.valueOne.isShown) // Accept goes with the ringing card
        assertEquals("active", server.store.calls[screen.viewModel.mCounterpart.value!!.chatNumber]!!.state)
        assertEquals(300L - 60, caller.diamonds)
    }

    @Test
    fun theLastCallsTimerDoesNotShowWhileTheNextCallRings() {
        val (screen, _) = answeredCall()
        until { screen.binding.valueEight.text.toString() == "00:01" }
        screen.binding.iconFive.performClick()
        until { screen.isFinishing }
        opened.removeAt(0).pause().stop().destroy() // as Android destroys a finished screen
        ActivityStack.finishAll()
        val shown = open(AboutActivity::class.java)
        post(callee, "video/chat/call", """{"userId":${caller.id}}""")
        val ringing = open(VideoCallActivity::class.java, started(shown, VideoCallActivity::class.java))
        until { ringing.rtcEngine != null }
        assertEquals("", ringing.binding.valueEight.text.toString())
    }

    @Test
    fun aCallTheCalleeDeclinesClosesTheCallersScreen() {
        val screen = placeCall(callee.id)
        until { screen.rtcEngine != null }
        post(callee, "video/chat/cancel", """{"chatNumber":"${screen.viewModel.mCounterpart.value!!.chatNumber}"}""")
        until { screen.isFinishing }
        assertEquals(screen.getString(R.string.tip_caller_cancel), ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theCallerHangingUpWhileItRingsEndsTheCall() {
        val screen = placeCall(callee.id)
        until { screen.rtcEngine != null }
        assertOnScreen(screen.binding.labelText, screen.binding.bubbleIcon) // "Calling" and the hang-up on the ringing card
        val accept = Rect().also { screen.binding.valueOne.getGlobalVisibleRect(it) }
        assertTrue(Rect().also { screen.binding.rowEight.getGlobalVisibleRect(it) }.contains(accept)) // the callee's Accept lies under it
        touch(screen.binding.labelText) // the caller's tap on "Calling" leaves the call ringing and answers nothing
        assertNotEquals(true, screen.viewModel.mShowLoading.value) // no answer is being asked
        assertEquals("ringing", server.store.calls[screen.viewModel.mCounterpart.value!!.chatNumber]!!.state)
        tap(screen.window.decorView, "Cancel call")
        until { screen.isFinishing }
        assertEquals("over", server.store.calls[screen.viewModel.mCounterpart.value!!.chatNumber]!!.state)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aGiftSentDuringTheCallIsPaidAndShown() {
        val (screen, _) = answeredCall()
        val before = caller.diamonds
        tap(screen.window.decorView, "Gift")
        val gift = screen.tipDialog!!.giftAdapter.selectedGift!!
        ShadowChoreographer.setPaused(true) // frames follow the clock, so the banner plays for its 3 s
        screen.tipDialog!!.binding.statusView.performClick()
        // The gift row plays once with who sent the gift to whom.
        until { texts(screen.binding.giftView).containsAll(listOf("Caller", "Callee")) && screen.binding.giftView.isShown }
        assertOnScreen(screen.binding.giftView)
        ShadowChoreographer.setPaused(false)
        assertEquals(before - gift.diamondsNum, caller.diamonds)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun lowBalanceDuringTheCallOffersAQuickTopUp() {
        caller.diamonds = 130
        val (screen, _) = answeredCall(billingSeconds = 1)
        until { ShadowDialog.getLatestDialog() is app.video.call.ui.BalanceDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.subtitle_text_2)!!.performClick()
        assertTrue(screen.helper is TopUpDialog && screen.helper!!.isShowing)
        (screen.helper as TopUpDialog).binding.run { assertOnScreen(vOption1, btnConfirm) }
    }

    @Test
    fun blurHidesTheOwnPictureAndAReportIsSent() {
        val (screen, _) = answeredCall()
        screen.binding.switchTwo.performClick()
        until { screen.binding.iconOne.visibility == View.VISIBLE && screen.binding.iconThree.visibility == View.GONE }
        screen.binding.switchOne.performClick() // the first switch, turned on with the second, turns the blur off
        until { screen.binding.iconOne.visibility == View.GONE }

        tap(screen.window.decorView, "Report")
        screen.audioHelper!!.binding.etInput.setText("rude")
        screen.audioHelper!!.binding.tvConfirm.performClick()
        until { server.store.reports.size == 1 }
        assertTrue(server.store.blocked(caller.id, callee.id))
    }

    @Test
    fun aCallTheBackendRefusesClosesTheScreenWithItsReason() {
        val screen = placeCall(caller.id)
        until { screen.isFinishing }
        assertEquals("You cannot call yourself", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tooFewDiamondsToCallOffersTheTopUpScreen() {
        caller.diamonds = 10
        val screen = placeCall(callee.id)
        until { ShadowDialog.getLatestDialog() is ui.dialog.tip.TipDialog }
        ShadowDialog.getLatestDialog().click(screen.getString(R.string.recharge))
        started(screen, TopUpActivity::class.java)
        assertTrue(screen.isFinishing)
    }
}
