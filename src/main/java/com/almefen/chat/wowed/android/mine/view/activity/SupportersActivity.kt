/*
 * Shows a user's supporters in a refreshable list below a tall cover area. onCreate wires the
 * adapter and click actions, sizes the cover, and registers the list observer. It then shows the
 * loading dialog and requests the list for the user id taken from the intent.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import com.blankj.utilcode.util.SizeUtils
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import app.analytics.Analytics
import app.ui.binding.RefreshListBinding9
import app.friends.ranking.FriendRankAdapter
import app.activity.callback.CoverHeightListener
import app.activity.callback.SupporterClickAction
import app.activity.callback.SupportersBackListener
import app.activity.callback.SupportersListObserver
import com.almefen.chat.wowed.android.mine.viewmodel.SupportersViewModel
import com.gyf.immersionbar.ImmersionBar

class SupportersActivity : BaseActivity<RefreshListBinding9, SupportersViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_supporters

    public override fun onBackPressed() {
        Analytics.logEvent("person_msg_event", "action", "close_support_page")
        super.onBackPressed()
    }

    lateinit var mAdapter: FriendRankAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a light status bar font; init() applies the settings to this activity.
        val statusBarHelper = ImmersionBar.with(this)
        statusBarHelper.statusBarDarkFont(false, 0.2f)
        statusBarHelper.init()


        mBinding.refreshIcon.setOnClickListener(SupportersBackListener(this))
        mAdapter = FriendRankAdapter(itemClickListener = SupporterClickAction(this))
        mBinding.listView.layoutManager = LinearLayoutManager(this)
        mBinding.listView.adapter = mAdapter
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // The empty state is pushed below the status bar so that it is not drawn underneath it.
        mBinding.emptyContainer.setPadding(0, statusBarHeight, 0, 0)
        // Cover height is SizeUtils.dp2px(305f) plus the status bar inset. For example, 915 + 72 gives 987.
        // The same value goes to CoverHeightListener so both agree.
        val coverHeight = SizeUtils.dp2px(305.0f) + statusBarHeight
        // The divider takes the full cover height, set on its existing params before the first
        // layout pass.
        mBinding.divider.layoutParams.apply {
            height = coverHeight
        }
        mBinding.refreshLayout.setOnMultiListener(CoverHeightListener(this, coverHeight))
        // Results arrive through this observer, which is tied to the activity's lifecycle.
        viewModel.getMSupporterListLiveData().observe(this, SupportersListObserver(this))
        showLoadingDialog()
        // Without the extra the id is -1, and it is passed to the request unchanged.
        val userId = intent.getIntExtra(KEY_USER_ID, -1)
        viewModel.getSupporterList(userId)
    }

    companion object {
        const val KEY_USER_ID = "user_id"
        const val DEFAULT_INDEX = 0
    }
}
