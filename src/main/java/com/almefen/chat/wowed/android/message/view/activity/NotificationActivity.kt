/*
 * Shows a list of system notifications. onCreate wires the back icon and a RecyclerView whose
 * adapter gets an item click handler, then observes the view model's notification LiveData through
 * NotificationListObserver, which is handed this activity. It then shows a loading dialog and asks
 * the view model to load the list. onDestroy logs an analytics event.
 */
package com.almefen.chat.wowed.android.message.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import app.analytics.Analytics
import app.ui.binding.BaseRefreshBinding
import chat.message.adapter.NotificationAdapter
import app.message.listener.NotificationBackClickListener
import app.message.listener.NotificationItemClickHandler
import app.message.listener.NotificationListObserver
import com.almefen.chat.wowed.android.message.viewmodel.NotificationViewModel

class NotificationActivity : BaseActivity<
        BaseRefreshBinding,
        NotificationViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: NotificationAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_notification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.iconView.setOnClickListener(NotificationBackClickListener(this))

        mAdapter = NotificationAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter

        mAdapter.onItemClick = NotificationItemClickHandler(this)

        viewModel.mNotifyListLiveData.observe(this, NotificationListObserver(
                this))
        // showLoadingDialog comes from BaseActivity and is shown before the load request is made.
        showLoadingDialog()
        viewModel.getNotificationList()
    }

    override fun onDestroy() {
        // Logged each time the activity is destroyed, before the base class teardown runs.
        Analytics.logEvent("system_msg_event", "action", "click_back_btn")
        super.onDestroy()
    }
}
