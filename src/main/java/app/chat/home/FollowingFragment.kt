/*
 * Shows a two-section chat list, with rooms from the following list in the adapter's pinned
 * section and recommended rooms in its recent section, both filtered by a country code. initView
 * wires three LiveData observers and the refresh layout's pull and load-more listeners, and
 * initData then issues the first loads and installs the click handler. Pull-to-refresh and country
 * filtering reload both lists, while load-more asks only for the next following page. The
 * isLoadingMore flag is the shared state that decides whether a recommendations post replaces or
 * extends the recent section.
 */
package app.chat.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ChatRoomAdapter
import app.analytics.PaymentSource
import app.ui.binding.RefreshListBinding4
import app.util2.trackEvent
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.home.viewmodel.P2PFollowingViewModel
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FollowingFragment : P2pChildFragment<RefreshListBinding4, P2PFollowingViewModel>() {

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Stays true after a load-more until the next refresh or country filter, so every
     * recommendations post in that span is appended.
     */
    private var isLoadingMore = false
    private var isNoMore = false
    /**
     * Empty until filterByCountry runs; each request sends whatever value is current at call time.
     */
    private var countryCode: String = ""
    private val adapter = ChatRoomAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_p2p_following

    override fun initView() {
        layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        adapter.emptyText = getString(R.string.chat_home_empty_text_following)
        // Each observer ends both the refresh and load-more indicators, since either gesture may
        // be waiting on this result.
        viewModel.followingList.observe(this, {
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            val rooms = it as MutableList<ChatRoomInfo>
            // The view model posts every page loaded so far, so each post replaces the list
            adapter.pinnedRooms.clear()
            adapter.pinnedRooms.addAll(rooms)
            adapter.notifyDataSetChanged()
        })
        viewModel.followRecommendList.observe(this, {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // A null post leaves the recent section and the adapter untouched.
            it?.let {
                if (!isLoadingMore) {
                    adapter.recentRooms.clear()
                }
                adapter.recentRooms.addAll(it)
                adapter.notifyDataSetChanged()
            }
        })
        viewModel.followHasMore.observe(this, {
            // The posted flag is inverted, so false from the view model switches the footer into
            // its no-more-data state.
            isNoMore = it.not()
            mBinding.refreshLayout.setNoMoreData(isNoMore)
        })
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Set before the request so that the recommendations observer appends instead of
            // replacing its list.
            isLoadingMore = true
            viewModel.getFollowingChatListMore(
                {
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.finishRefresh()
                }, countryCode
            )
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Cleared before reloading so that the recommendations observer replaces its list
            // instead of appending.
            isLoadingMore = false
            loadFollowingChatList()
            loadRecommendList()
        }
    }

    override fun initData() {
        loadFollowingChatList()
        loadRecommendList()
        // The room comes from the clicked view's tag, and a click on a view whose tag is not a
        // ChatRoomInfo does nothing.
        adapter.itemClickListener = View.OnClickListener {
            if (it.tag is ChatRoomInfo) {
                try {
                    val room = it.tag as ChatRoomInfo
                    // Not enough balance for the call and no chat card to use
                    if (diamonds < room.price?.trim().toString().toInt()) {
                        // A null user model counts the same as having no chat card.
                        if (viewModel.mUserModel?.canUseChatCard != true) {
                            p2PFragment.showTopUpDialog(0)
                            return@OnClickListener
                        }
                    }
                    // The count is sent before it is incremented, so the first click reports 0.
                    trackEvent("click_following_page", "click_phone", PaymentSource.clickPhoneCount.toString())
                    PaymentSource.clickPhoneCount++
                    if (room.canUseChatCard) {
                        // chat-ticket用户点击
                        trackEvent(
                            "click_following_page",
                            "use_chat_ticket",
                            PaymentSource.useChatTicketCount.toString()
                        )
                        PaymentSource.useChatTicketCount++
                    }
                    VideoCallActivity.startFromFragment(this, room.userId)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Only the code is kept, and load-more requests reuse it; the country name is not used.
     */
    override fun filterByCountry(country: String, countryCode: String) {
        this.countryCode = countryCode
        isLoadingMore = false
        loadFollowingChatList()
        loadRecommendList()
    }

    private fun loadFollowingChatList() {
        viewModel.getFollowingChatList(
            {
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.finishRefresh()
            }, countryCode
        )
    }

    private fun loadRecommendList() {
        viewModel.getFollowRecommendList(
            {
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.finishRefresh()
            }, countryCode
        )
    }

    override fun onPause() {
        super.onPause()
        // Rebinding every row lets the rows pick up the new sound flag.
        adapter.playSoundEnabled = true
        adapter.notifyDataSetChanged()
    }
}
