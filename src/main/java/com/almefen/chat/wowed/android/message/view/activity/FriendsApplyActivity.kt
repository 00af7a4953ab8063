/*
 * Shows the list of incoming friend applications in a RecyclerView and lets the user act on them.
 * onCreate passes click handling and adapter callbacks to listener objects that each receive this
 * activity. It then observes three LiveData streams on the view model: the list, the result of a
 * state update, and clear-all. Last, it shows a loading dialog and asks the view model for the
 * list, and the observers handle the answers. mAdapter and presenter are public fields reachable
 * through the activity those listeners hold, and both are assigned in onCreate before the list is
 * requested.
 */
package com.almefen.chat.wowed.android.message.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ConfirmDialog
import app.ui.binding.ListPageBinding
import chat.message.adapter.FriendsApplyAdapter
import app.message.listener.ClearAllClickListener
import app.message.listener.FriendsApplyBackListener
import app.message.listener.FriendsApplyClearObserver
import app.message.listener.FriendsApplyItemClickHandler
import app.message.listener.FriendsApplyListObserver
import app.message.listener.FriendsApplyResultObserver
import app.message.listener.FriendsApplyStateHandler
import app.analytics.Analytics
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.message.viewmodel.FriendsApplyViewModel

class FriendsApplyActivity : BaseActivity<ListPageBinding, FriendsApplyViewModel>() {
    lateinit var mAdapter: FriendsApplyAdapter
    lateinit var presenter: ConfirmDialog

    override fun getLayoutId(): Int {
        return R.layout.activity_friends_apply
    }

    /**
     * Makes the footer visible and hides both emptyView and the refresh layout, so the list area
     * itself is no longer shown.
     */
    fun showEmptyView() {
        mBinding.footer.visibility = View.VISIBLE
        mBinding.emptyView.visibility = View.GONE
        mBinding.refreshLayout.visibility = View.GONE
    }

    /**
     * The back click is logged before super finishes the activity, so the event is still recorded.
     */
    override fun onBackPressed() {
        Analytics.logEvent("friend_request_event", "action", "click_back_btn")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.avatarView.setOnClickListener(FriendsApplyBackListener(this))
        presenter = ConfirmDialog(this)
        mBinding.emptyView.setOnClickListener(ClearAllClickListener(this))
        mAdapter = FriendsApplyAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.onItemClick = FriendsApplyItemClickHandler(this)
        mAdapter.onActionClick = FriendsApplyStateHandler(this)
        viewModel.mApplyBindingListLiveData.observe(this, FriendsApplyListObserver<Any>(this))
        viewModel.mUpdateStateLiveData.observe(this, FriendsApplyResultObserver<Any>(this))
        viewModel.mLiveClearAllApply.observe(this, FriendsApplyClearObserver<Any>(this))
        // Shown before the request starts, so it covers the wait until an observer receives the
        // list.
        showLoadingDialog()
        viewModel.getApplyList()
        // Report that the page was shown
        try {
            // Both analytics SDKs get the same "friend_request_event" with action
            // "success_show_page". The empty catch means a failure in either one never interrupts
            // onCreate.
            val map = HashMap<String, String>()
            map["action"] = "success_show_page"
            MobclickAgent.onEvent(ChatApplication.getInstance(), "friend_request_event", map)
            TCAgent.onEvent(ChatApplication.getInstance(), "friend_request_event", "success_show_page", map)
        } catch (e: Exception) {
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
