/*
 * Drives the daily task and sign-in screen. Three view-model LiveData streams feed observers, the
 * list adapter gets a detail handler, and the sign button calls signIn. A once-per-day "dau" event
 * is recorded by comparing the shared PaymentSource.date with the date last stored in MMKV. Task
 * data is requested in onStart, so it reloads each time the screen comes back into view.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import app.analytics.PaymentSource
import app.ui.binding.TaskSignBinding
import app.friends.ranking.TaskListAdapter
import app.activity.callback.TaskDetailHandler
import app.activity.callback.TaskListObserver
import app.activity.callback.TaskModelObserver
import app.activity.callback.TaskRewardObserver
import com.almefen.chat.wowed.android.mine.viewmodel.TaskViewModel
import app.util2.setThrottledClickListener
import app.util2.trackEvent
import java.text.SimpleDateFormat
import java.util.Date

class TaskActivity : BaseActivity<TaskSignBinding, TaskViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_task

    val adapter = TaskListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.mTaskModel.observe(this, TaskModelObserver(this))
        viewModel.mSignInRewardLiveData.observe(this, TaskListObserver(this))
        viewModel.mTaskRewardLiveData.observe(this, TaskRewardObserver(this))

        // Fills the shared date only while it is still empty, as a yyyy-MM-dd string in the
        // device's default time zone.
        if (PaymentSource.date.isEmpty()) {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val today = format.format(Date(System.currentTimeMillis()))
            PaymentSource.date = today
        }
        // report the daily active event once per day
        val cache = MMKV.defaultMMKV()?.getString("task", "")
        // When defaultMMKV() returns null, the cache is null, so the event is tracked on every
        // create and nothing is stored.
        if (PaymentSource.date != cache) {
            MMKV.defaultMMKV()?.putString("task", PaymentSource.date)
            trackEvent("task", "dau", PaymentSource.date)
        }
        // Starts the binding in the not-signed state.
        mBinding.signed = false
        mBinding.dayList.layoutManager = LinearLayoutManager(this)
        mBinding.dayList.adapter = adapter
        adapter.taskClickListener = TaskDetailHandler(this)
        setThrottledClickListener(mBinding.signBanner) { onBackPressed() }
        setThrottledClickListener(mBinding.signedIn) { viewModel.signIn() }

        // Adds the notch height to the margin from the layout; reassigning the params makes the
        // view lay out again.
        mBinding.newbieTaskContainer.layoutParams =  (mBinding.newbieTaskContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin += notchHeight
        }

        // Sends this Adjust event on every onCreate, including when the activity is recreated.
        Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))
    }

    override fun onStart() {
        super.onStart()
        viewModel.getTaskInfo()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
