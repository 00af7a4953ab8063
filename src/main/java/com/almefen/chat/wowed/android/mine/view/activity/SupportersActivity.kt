package com.almefen.chat.wowed.android.mine.view.activity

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
import app.util2.a
import app.util2.f
import x2.x.s

/**
 * Supporters list for the user passed in KEY_USER_ID, shown under a tall cover image.
 */
class SupportersActivity : BaseActivity<RefreshListBinding9, SupportersViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_supporters

    public override fun onBackPressed() {
        Analytics.logEvent("person_msg_event", "action", "close_support_page")
        super.onBackPressed()
    }

    lateinit var mAdapter: FriendRankAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarHelper = f.m(this)
        statusBarHelper.k(false, 0.2f)
        statusBarHelper.f()


        mBinding.refreshIcon.setOnClickListener(SupportersBackListener(this))
        mAdapter = FriendRankAdapter(itemClickListener = SupporterClickAction(this))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        val statusBarHeight = a(this).a
        mBinding.emptyContainer.setPadding(0, statusBarHeight, 0, 0)
        // Cover height is s.v(305f) plus the status bar inset. For example, 915 + 72 gives 987.
        // The same value goes to CoverHeightListener so both agree.
        val coverHeight = s.v(305.0f) + statusBarHeight
        mBinding.vCover.layoutParams.apply {
            height = coverHeight
        }
        mBinding.refreshLayout.setOnMultiListener(CoverHeightListener(this, coverHeight))
        getViewModel().mSupporterListLiveData.observe(this, SupportersListObserver(this))
        showLoadingDialog()
        // A missing extra sends -1 to getSupporterList.
        val userId = intent.getIntExtra(KEY_USER_ID, -1)
        getViewModel().getSupporterList(userId)
    }

    companion object {
        const val KEY_USER_ID = "user_id"
        const val DEFAULT_INDEX = 0
    }
}
