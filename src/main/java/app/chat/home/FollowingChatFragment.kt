package app.chat.home

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ChatRoomListAdapter
import ui.base.fragment.BaseFragment
import app.ui.binding.RefreshRecyclerBinding5
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.home.viewmodel.FollowingViewModel

class FollowingChatFragment : BaseFragment<RefreshRecyclerBinding5, FollowingViewModel>() {

    private val adapter = ChatRoomListAdapter()

    override fun initData() {
        viewModel.getFollowingChatList {
            binding.refreshLayout.h()
            binding.refreshLayout.k()
        }
    }

    override fun getLayoutId(): Int = R.layout.refresh_recycler5

    override fun initView() {
        binding.followingList.layoutManager = LinearLayoutManager(context)
        binding.followingList.adapter = adapter
        adapter.emptyTip = getString(R.string.not_follow_live)
        adapter.onItemClick = {
            ChatHouseActivity.startChatHouse(
                ChatApplication.getInstance(),
                it.roomId.toString()
            )
        }
        viewModel.followingList.observe(this, Observer { list ->
            binding.refreshLayout.h()
            binding.refreshLayout.k()
            list?.let {
                adapter.rooms = list
                adapter.notifyDataSetChanged()
            }
        })
        viewModel.followHasMore.observe(this, Observer { hasMore ->
            binding.refreshLayout.t(!hasMore)
        })
        binding.refreshLayout.s(true)
        binding.refreshLayout.u(object : e.s.a.b.b.d.e_2 {
            override fun l(it: e.s.a.b.b.b.f) {
                viewModel.getFollowingChatListMore {
                    binding.refreshLayout.h()
                    binding.refreshLayout.k()
                }
            }
        })
        binding.refreshLayout.h0 = object : e.s.a.b.b.d.g {
            override fun f(it: e.s.a.b.b.b.f) {
                viewModel.getFollowingChatList {
                    binding.refreshLayout.h()
                    binding.refreshLayout.k()
                }
            }

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
