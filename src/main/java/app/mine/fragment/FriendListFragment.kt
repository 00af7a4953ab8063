/*
 * Shows a paged, pull-to-refresh list of friends of one FriendType, which newInstance puts in the
 * arguments. initView reads the type, wires refresh and load-more to FriendViewModel.getFriendList
 * and builds the adapter, and onResume reloads page 1. Every response comes through the one
 * observer in initData, which uses pageNumber to choose between replacing and appending rows. That
 * observer touches the lateinit adapter, so initView must run before the first response.
 */
package app.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.friends.ranking.FriendAdapter
import app.ui.binding.AbstractRefreshListBinding
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.model.FriendType
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.mine.viewmodel.FriendViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import ui.base.fragment.BaseFragment
import androidx.lifecycle.Observer

class FriendListFragment : BaseFragment<AbstractRefreshListBinding, FriendViewModel>()
{
    /**
     * Next page to request, starting at 1; the observer also reads it to tell a first page from a
     * load-more page.
     */
    var pageNumber = 1
    lateinit var mAdapter: FriendAdapter
    lateinit var friendType: FriendType
    override fun getLayoutId() = R.layout.fragment_friends

    override fun initData()
    {
        mViewModel.mFriendListLiveData.observe(this, Observer { any ->
            val data = any as PageIndexModel<FriendModel>

            // Example: a first request returns 20 of 45 records, so pageNumber becomes 2 and the
            // next load-more asks for page 2.
            if (pageNumber == 1)
            {
                dismissDialog()
                mBinding.refreshLayout.finishRefresh()
                // A total of 0 swaps the list for footerLayout; any other total brings the list
                // back.
                if (data.total == 0)
                {
                    mBinding.footerLayout.visibility = View.VISIBLE
                    mBinding.refreshLayout.visibility = View.GONE
                }
                else
                {
                    mBinding.footerLayout.visibility = View.GONE
                    mBinding.refreshLayout.visibility = View.VISIBLE
                }

                if (data.records.isNullOrEmpty() == false)
                {
                    pageNumber++

                    with(mAdapter)
                    {
                        friends.clear()
                        friends.addAll(data.records)
                        notifyDataSetChanged()
                    }
                }
            }
            else
            {
                mBinding.refreshLayout.finishLoadMore()

                // An empty page leaves pageNumber unchanged, so the next load-more asks for the
                // same page again.
                if (data.records.isNullOrEmpty() == false)
                {
                    pageNumber++

                    with(mAdapter)
                    {
                        friends.addAll(data.records)
                        notifyDataSetChanged()
                    }
                }
            }

            // Checked after both branches: once the adapter's item count reaches the reported
            // total (for example 20 + 20 + 5 against 45), load-more is closed off.
            if (data.total == mAdapter.itemCount)
            {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        })
    }

    override fun initView()
    {
        friendType = arguments?.getSerializable("friend_type") as FriendType

        mBinding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            pageNumber = 1
            mViewModel.getFriendList(friendType, pageNumber)
        }
        // Sends the current pageNumber, which the observer has already advanced past the last page
        // it received.
        mBinding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { refreshLayout: RefreshLayout ->
            mViewModel.getFriendList(friendType, pageNumber)
        })

        mAdapter = FriendAdapter()
        with(mBinding.recyclerView)
        {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@FriendListFragment.mAdapter
        }

        mAdapter.onItemClickListener = { _, userModel: FriendModel ->
            UserIndexActivity.startFromFragment(this, userModel.userId)
        }
    }

    override fun onResume()
    {
        super.onResume()

        // Runs on every resume, including a return from UserIndexActivity, and restarts at page 1
        // so the observer replaces the rows.
        pageNumber = 1
        mViewModel.getFriendList(friendType, pageNumber)
    }
    companion object
    {
        // The "friend_type" key must match the one initView reads; without it the cast there
        // fails.
        fun newInstance(friendType: FriendType): FriendListFragment
        {
            return FriendListFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("friend_type", friendType)
                arguments = bundle
            }
        }
    }
}
