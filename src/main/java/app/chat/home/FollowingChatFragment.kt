/*
 * Shows the followed chat rooms in a pull-to-refresh list and opens a room when one is tapped. The
 * view model's followingList and followHasMore LiveData fill the adapter and set the no-more-data
 * state. initData, pull-to-refresh and load-more each ask the view model for data and pass a
 * callback that stops both refresh indicators. The list observer also stops them when a list
 * arrives.
 */
package app.chat.home

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ChatRoomListAdapter
import com.almefen.chat.wowed.android.R
import ui.base.fragment.BaseFragment
import app.ui.binding.RefreshRecyclerBinding5
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.home.viewmodel.FollowingViewModel

class FollowingChatFragment : BaseFragment<RefreshRecyclerBinding5, FollowingViewModel>() {

    private val adapter = ChatRoomListAdapter()

    override fun initData() {
        // Loads the first page; the callback stops both refresh indicators.
        viewModel.getFollowingChatList {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_library_following

    override fun initView() {
        binding.contentList.layoutManager = LinearLayoutManager(context)
        binding.contentList.adapter = adapter
        adapter.emptyTip = getString(R.string.not_follow_live)
        // Opens the tapped room with the application context, passing roomId as a string.
        adapter.onItemClick = {
            ChatHouseActivity.startChatHouse(
                ChatApplication.getInstance(),
                it.roomId.toString()
            )
        }
        // A null list only stops the indicators; a non-null list replaces all adapter rows at once
        // rather than being appended.
        viewModel.followingList.observe(this, Observer { list ->
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            list?.let {
                adapter.rooms = list
                adapter.notifyDataSetChanged()
            }
        })
        // Inverted because the layout's flag means no more data: hasMore false stops further
        // load-more.
        viewModel.followHasMore.observe(this, Observer { hasMore ->
            binding.refreshLayout.setNoMoreData(!hasMore)
        })
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
            override fun onLoadMore(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // Asks for the next page; the callback ends both indicators.
                viewModel.getFollowingChatListMore {
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
            override fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                viewModel.getFollowingChatList {
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
            }

        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
