package com.almefen.chat.wowed.android.video

import android.Manifest
import android.app.Application
import com.almefen.chat.wowed.android.video.model.VideoSocketMessage
import com.almefen.chat.wowed.android.video.model.VideoSocketMessageContent
import com.almefen.chat.wowed.android.video.view.activity.CallRankActivity
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.ui.topup.TopUpDialog
import org.robolectric.shadows.ShadowDialog

/** Jobs 18-20 and 22 as a caller meets them on the call screen. */
@RunWith(RobolectricTestRunner::class)
class VideoCallActivityTest {
    private val b = CallBackend()

    @After
    fun stop() = b.stop()

    private fun call(): VideoCallActivity {
        val app = RuntimeEnvironment.getApplication() as Application
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        b.signIn(b.caller)
        val intent = android.content.Intent(app, VideoCallActivity::class.java)
            .putExtra("VideoCallActivity.userId", b.callee.id)
            .putExtra("VideoCallActivity.isCaller", true)
        val activity = Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().get()
        waitFor { activity.rtcEngine != null }
        return activity
    }

    private fun push(activity: VideoCallActivity, command: String, data: JsonObject = JsonObject()) {
        activity.globalViewModel.getMSocketData().value =
            VideoSocketMessage(b.callee.id.toString(), b.caller.id.toString(), VideoSocketMessageContent(command, data))
        waitFor { true }
    }

    @Test
    fun aPlacedCallRingsConnectsCountsTimeAndEndsOnTheRatingScreen() {
        val activity = call()
        val chatNumber = activity.viewModel.mCounterpart.value!!.chatNumber
        assertEquals("ringing", b.server.store.calls[chatNumber]!!.state)
        push(activity, "video_chat_answer")
        activity.globalViewModel.getCallDuration().value = 65
        assertEquals("01:05", activity.binding.valueEight.text.toString())
        push(activity, "video_chat_end", JsonObject().apply { addProperty("chatPoints", 36) })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CallRankActivity::class.java.name, next.component!!.className)
        assertEquals(36, next.getIntExtra("CallRankActivity.chatPoints", 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lowBalanceDuringTheCallOffersAQuickTopUp() {
        val activity = call()
        waitFor { !activity.viewModel.mLiveGoodsList.value.isNullOrEmpty() }
        push(activity, "insufficient_balance")
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.almefen.chat.wowed.android.R.id.subtitle_text_2)!!.performClick()
        assertTrue(activity.helper is TopUpDialog && activity.helper!!.isShowing)
    }

    @Test
    fun theCalleesCancelClosesTheCallerScreen() {
        val activity = call()
        push(activity, "video_chat_cancel")
        assertTrue(activity.isFinishing)
    }
}
