package com.almefen.chat.wowed.android.video

import android.content.Intent
import com.almefen.chat.wowed.android.video.view.activity.CallRankActivity
import com.almefen.chat.wowed.android.video.viewmodel.VideoCallViewModel
import com.almefen.chat.wowed.android.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** After the call the caller rates it and follows the callee. */
@RunWith(RobolectricTestRunner::class)
class CallRankActivityTest : CallBackend() {

    @Test
    fun theCallerRatesWithALabelAndFollows() {
        signIn(caller)
        val placing = VideoCallViewModel()
        placing.makeCall(callee.id.toString())
        until { placing.enabled.value == true }
        val counterpart = placing.mCounterpart.value!!
        signIn(callee)
        VideoCallViewModel().acceptCall(counterpart.chatNumber)
        until { server.store.calls[counterpart.chatNumber]!!.state == "active" }
        signIn(caller)

        val intent = Intent(RuntimeEnvironment.getApplication(), CallRankActivity::class.java)
            .putExtra("CallRankActivity.counterpart", counterpart)
            .putExtra("CallRankActivity.isCaller", true)
            .putExtra("CallRankActivity.duration", "01:05")
        val activity = Robolectric.buildActivity(CallRankActivity::class.java, intent).setup().get()
        until { activity.viewModel.rankTags.value != null }
        assertEquals(activity.getString(com.almefen.chat.wowed.android.R.string.video_call_duration, "01:05"),
            activity.binding.countryView.text.toString())
        activity.binding.levelIcon.performClick()
        until { server.store.follows(caller.id, callee.id) }
        activity.binding.rankLabel.mBinding.label1.performClick()
        activity.binding.rankView.performClick()
        until { activity.isFinishing }
        assertEquals(listOf(5), callee.scores)
    }
}
