package com.almefen.chat.wowed.android.video

import android.content.Intent
import com.almefen.chat.wowed.android.video.view.activity.CallRankActivity
import com.almefen.chat.wowed.android.video.viewmodel.VideoCallViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 21: after the call the caller rates it and follows the callee. */
@RunWith(RobolectricTestRunner::class)
class CallRankActivityTest {
    private val b = CallBackend()

    @After
    fun stop() = b.stop()

    @Test
    fun theCallerRatesWithALabelAndFollows() {
        b.signIn(b.caller)
        val placing = VideoCallViewModel()
        placing.makeCall(b.callee.id.toString())
        waitFor { placing.enabled.value == true }
        val counterpart = placing.mCounterpart.value!!
        b.signIn(b.callee)
        VideoCallViewModel().acceptCall(counterpart.chatNumber)
        waitFor { b.server.store.calls[counterpart.chatNumber]!!.state == "active" }
        b.signIn(b.caller)

        val intent = Intent(RuntimeEnvironment.getApplication(), CallRankActivity::class.java)
            .putExtra("CallRankActivity.counterpart", counterpart)
            .putExtra("CallRankActivity.isCaller", true)
            .putExtra("CallRankActivity.duration", "01:05")
        val activity = Robolectric.buildActivity(CallRankActivity::class.java, intent).setup().get()
        waitFor { activity.viewModel.rankTags.value != null }
        assertEquals(activity.getString(com.almefen.chat.wowed.android.R.string.video_call_duration, "01:05"),
            activity.binding.countryView.text.toString())
        activity.binding.levelIcon.performClick()
        waitFor { b.server.store.follows(b.caller.id, b.callee.id) }
        activity.binding.rankLabel.mBinding.label1.performClick()
        activity.binding.rankView.performClick()
        waitFor { activity.isFinishing }
        assertEquals(listOf(5), b.callee.scores)
    }
}
