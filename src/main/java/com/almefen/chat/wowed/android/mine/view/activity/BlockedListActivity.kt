/*
 * Lists the users this account has blocked, with pull-to-refresh, load-more, per-row unblock and a
 * clear-all action, all routed through BlockedViewModel. Row and button events go to callback
 * objects built with this activity. Three LiveData streams (list pages, single removal, clear-all)
 * come back through observers, which reach the binding and adapter through the companion. Nothing
 * is loaded in onCreate; each onResume resets page to 1 and reloads, so the list is also refreshed
 * when the user returns from another screen.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.mine.viewmodel.BlockedViewModel
import app.activity.callback.BlockedListBackClickListener
import app.activity.callback.BlockedListRefreshListener
import app.activity.callback.BlockedListLoadMoreListener
import app.activity.callback.BlockedListDeleteDialogFunction
import app.activity.callback.BlockedListOpenUserAction
import app.activity.callback.BlockedListClearClickListener
import app.activity.callback.BlockedListObserver
import app.activity.callback.BlockedListRemoveObserver
import app.activity.callback.BlockedListObserver2
import app.friends.ranking.BlockedListAdapter
import app.ui.binding.BlockedListBinding
import app.dialog.ConfirmDialog
import app.util2.StatusBarHeightHelper

class BlockedListActivity : BaseActivity<BlockedListBinding, BlockedViewModel>() {

    /**
     * The page sent to getBlockedList. onResume sets it back to 1 before every reload.
     */
    var page: Int = 1
    private lateinit var mAdapter: BlockedListAdapter
    lateinit var mTipsDialog: ConfirmDialog

    override fun getLayoutId(): Int {
        return R.layout.activity_blocked_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val statusHelper = StatusBarHeightHelper(this)
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        mBinding.toolbar.setPadding(0, statusHelper.height, 0, 0)

        mBinding.backgroundImage.setOnClickListener(BlockedListBackClickListener(this))

        mTipsDialog = ConfirmDialog(this)

        mBinding.refreshLayout.setOnRefreshListener(BlockedListRefreshListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(BlockedListLoadMoreListener(this))

        mAdapter = BlockedListAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.unblockListener = BlockedListDeleteDialogFunction(this)
        mAdapter.profileClickListener = BlockedListOpenUserAction(this)

        mBinding.tvClearAll.setOnClickListener(BlockedListClearClickListener(this))

        mViewModel.run {
            mBlockedListLiveData.observe(this@BlockedListActivity, BlockedListObserver(this@BlockedListActivity))
            mDelBlockLiveData.observe(
                this@BlockedListActivity, BlockedListRemoveObserver(
                    this@BlockedListActivity
                )
            )
            mClearBlockLiveData.observe(this@BlockedListActivity, BlockedListObserver2(this@BlockedListActivity))
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume follows onCreate, so the observers are already registered when this request is
        // sent.
        showLoadingDialog()
        page = 1
        mViewModel.getBlockedList(page)
    }

    companion object {
        fun getViewModel(activity: BlockedListActivity): BlockedViewModel {
            return activity.mViewModel
        }

        fun getBinding(activity: BlockedListActivity): BlockedListBinding {
            return activity.mBinding
        }

        fun getAdapter(activity: BlockedListActivity): BlockedListAdapter {
            return activity.mAdapter
        }

        /**
         * Switches to the empty layout: the empty view is shown, and the clear-all button and list
         * are hidden. Nothing here shows them again.
         */
        fun showEmptyState(activity: BlockedListActivity) {
            activity.mBinding.vEmpty.visibility = View.VISIBLE
            activity.mBinding.tvClearAll.visibility = View.GONE
            activity.mBinding.refreshLayout.visibility = View.GONE
        }
    }
}
