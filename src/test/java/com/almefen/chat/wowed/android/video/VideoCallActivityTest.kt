package com.almefen.chat.wowed.android.video

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 18-20 and 22 on the call screen, with the other side played through the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoCallActivityTest {
    private val b = CallBackend()
    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun stop() {
        // Destroyed, so an earlier test's screen no longer hears the IM call commands.
        opened.reversed().forEach { it.pause().stop().destroy() }
        b.stop()
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** The caller's way in: the extras VideoCallActivity.start puts, from the user page or the 1v1 lists. */
    private fun placeCall(to: Int): VideoCallActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        b.online(b.caller)
        return open(VideoCallActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VideoCallActivity::class.java)
            .putExtra("VideoCallActivity.userId", to).putExtra("VideoCallActivity.isCaller", true))
    }

    /** A call the callee answers from their own client; a "minute" of billing lasts [billingSeconds]. */
    private fun answeredCall(billingSeconds: Int = 60): Pair<VideoCallActivity, String> {
        b.server.store.cat.root.getAsJsonObject("rules").addProperty("billingSeconds", billingSeconds)
        val screen = placeCall(b.callee.id)
        waitFor { screen.rtcEngine != null }
        val chatNumber = screen.viewModel.mCounterpart.value!!.chatNumber
        assertEquals("ringing", b.server.store.calls[chatNumber]!!.state)
        b.post(b.callee, "video/chat/answer", """{"chatNumber":"$chatNumber"}""")
        waitFor { screen.binding.overlayFrame.visibility == View.VISIBLE }
        return screen to chatNumber
    }

    /** The next screen [from] opens of [type] (the started list is shared by every screen). */
    private fun started(from: Activity, type: Class<*>): Intent {
        var found: Intent? = null
        waitFor {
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
    fun aPlacedCallRingsConnectsCountsTimeIsBilledEachMinuteAndEndsOnTheRatingScreen() {
        val (screen, chatNumber) = answeredCall(billingSeconds = 1)
        assertEquals(View.GONE, screen.binding.contentLayout.visibility)
        waitFor { screen.binding.valueEight.text.toString() == "00:01" }
        waitFor { b.caller.diamonds <= 300L - 120 }

        screen.binding.iconFive.performClick()
        waitFor { screen.isFinishing }
        val call = b.server.store.calls[chatNumber]!!
        assertEquals("over", call.state)
        val rank = started(screen, CallRankActivity::class.java)
        assertEquals(call.chatPoints.toInt(), rank.getIntExtra("CallRankActivity.chatPoints", -1))
        assertTrue(call.chatPoints > 0)
    }

    @Test
    fun anIncomingCallOpensTheCalleeScreenFromTheOneShownAndIsAnswered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        b.online(b.callee)
        (RuntimeEnvironment.getApplication() as ChatApplication).getAppViewModelProvider()[GlobalViewModel::class.java]
        ActivityStack.finishAll() // no room screen left open by an earlier test takes the call instead
        val shown = open(AboutActivity::class.java)
        b.post(b.caller, "video/chat/call", """{"userId":${b.callee.id}}""")
        val screen = open(VideoCallActivity::class.java, started(shown, VideoCallActivity::class.java))
        assertEquals("Caller", screen.viewModel.mCounterpart.value!!.nickname)
        assertNotNull(screen.rtcEngine)

        screen.binding.valueOne.performClick()
        waitFor { screen.binding.overlayFrame.visibility == View.VISIBLE }
        assertEquals("active", b.server.store.calls[screen.viewModel.mCounterpart.value!!.chatNumber]!!.state)
        assertEquals(300L - 60, b.caller.diamonds)
    }

    @Test
    fun aCallTheCalleeDeclinesClosesTheCallersScreen() {
        val screen = placeCall(b.callee.id)
        waitFor { screen.rtcEngine != null }
        b.post(b.callee, "video/chat/cancel", """{"chatNumber":"${screen.viewModel.mCounterpart.value!!.chatNumber}"}""")
        waitFor { screen.isFinishing }
        assertEquals(screen.getString(R.string.tip_caller_cancel), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theCallerHangingUpWhileItRingsEndsTheCall() {
        val screen = placeCall(b.callee.id)
        waitFor { screen.rtcEngine != null }
        screen.binding.bubbleIcon.performClick()
        waitFor { screen.isFinishing }
        assertEquals("over", b.server.store.calls[screen.viewModel.mCounterpart.value!!.chatNumber]!!.state)
    }

    @Test
    fun aGiftSentDuringTheCallIsPaidAndShown() {
        val (screen, _) = answeredCall()
        val before = b.caller.diamonds
        screen.binding.vipIcon.performClick()
        val gift = screen.tipDialog!!.giftAdapter.selectedGift!!
        screen.tipDialog!!.binding.statusView.performClick()
        // The gift row plays once with who sent the gift to whom.
        waitFor { texts(screen.binding.giftView).containsAll(listOf("Caller", "Callee")) }
        assertEquals(before - gift.diamondsNum, b.caller.diamonds)
    }

    @Test
    fun lowBalanceDuringTheCallOffersAQuickTopUp() {
        b.caller.diamonds = 130
        val (screen, _) = answeredCall(billingSeconds = 1)
        waitFor { ShadowDialog.getLatestDialog() is app.video.call.ui.BalanceDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.subtitle_text_2)!!.performClick()
        assertTrue(screen.helper is TopUpDialog && screen.helper!!.isShowing)
    }

    @Test
    fun blurHidesTheOwnPictureAndAReportIsSent() {
        val (screen, _) = answeredCall()
        screen.binding.switchTwo.performClick()
        waitFor { screen.binding.iconOne.visibility == View.VISIBLE && screen.binding.iconThree.visibility == View.GONE }

        screen.binding.crownIcon.performClick()
        screen.audioHelper!!.binding.etInput.setText("rude")
        screen.audioHelper!!.binding.tvConfirm.performClick()
        waitFor { b.server.store.reports.size == 1 }
        assertTrue(b.server.store.blocked(b.caller.id, b.callee.id))
    }

    @Test
    fun aCallTheBackendRefusesClosesTheScreenWithItsReason() {
        val screen = placeCall(b.caller.id)
        waitFor { screen.isFinishing }
        assertEquals("You cannot call yourself", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tooFewDiamondsToCallOffersTheTopUpScreen() {
        b.caller.diamonds = 10
        val screen = placeCall(b.callee.id)
        waitFor { ShadowDialog.getLatestDialog() is ui.dialog.tip.TipDialog }
        ShadowDialog.getLatestDialog().click(screen.getString(R.string.recharge))
        started(screen, TopUpActivity::class.java)
        assertTrue(screen.isFinishing)
    }
}
