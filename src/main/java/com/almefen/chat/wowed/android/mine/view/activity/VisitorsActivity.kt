/*
 * Shows a paged list of recent visitors with pull-to-refresh and load-more. The refresh,
 * load-more, item-click and data-observer callbacks each receive this activity, through which they
 * can reach the public page and mAdapter fields. The adapter is set up before the observer is
 * registered, and then the first page is requested behind a loading dialog.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RefreshListBaseBinding
import app.friends.ranking.FriendListAdapter
import app.activity.callback.FinishClickListener
import app.activity.callback.VisitorFriendClickHandler
import app.activity.callback.VisitorPageObserver
import app.activity.callback.VisitorRefreshListener
import app.activity.callback.VisitorsLoadMoreListener
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.mine.viewmodel.VisitorViewModel

/**
 * 最近来访
 */
class VisitorsActivity : BaseActivity<RefreshListBaseBinding, VisitorViewModel>() {

    /**
     * The request made in onCreate uses this starting value of 1.
     */
    var page = 1
    lateinit var mAdapter: FriendListAdapter
    companion object {
        const val FLAG_NONE = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_visitors

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.iconView.setOnClickListener(FinishClickListener(this))
        mBinding.refreshLayout.setOnRefreshListener(VisitorRefreshListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(VisitorsLoadMoreListener(this))
        mAdapter = FriendListAdapter()

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.itemClickListener = VisitorFriendClickHandler(this)
        //监听数据更新
        viewModel.mVisitorsLiveData.observe(this,VisitorPageObserver(this))
        showLoadingDialog()
        viewModel.getVisitorList(page)
    }

}
