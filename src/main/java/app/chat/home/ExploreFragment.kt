/*
 * Shows a banner carousel, two game entry icons and a paged list of hot chat rooms, all fed by
 * ExploreViewModel. initData requests the banners and the first page of rooms. initView connects
 * the adapters to LiveData observers that copy the view-model lists into them, and wires
 * pull-to-refresh to repeat those loads or fetch the next page. Each room load stops the refresh
 * and load-more spinners, both in its completion callback and in the hotRoomList observer. Clicks
 * on banners, rooms and game icons open other screens and send analytics events.
 */
package app.chat.home

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.chat.view.activity.ChatGameChooseActivity
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.home.model.BannerModel
import com.almefen.chat.wowed.android.home.viewmodel.ExploreViewModel
import com.youth.banner.indicator.CircleIndicator
import app.adapter.ChatRoomListAdapter
import com.almefen.chat.wowed.android.R
import app.adapter.HomeBannerAdapter
import app.analytics.Analytics
import ui.base.fragment.BaseFragment
import app.ui.binding.BannerBaseBinding
import app.util.log.UrlRouter

class ExploreFragment : BaseFragment<BannerBaseBinding, ExploreViewModel>() {

    val roomAdapter = ChatRoomListAdapter()
    val bannerAdapter = HomeBannerAdapter()
    override fun getLayoutId() = R.layout.fragment_library_explore

    /**
     * Runs the same two loads as pull-to-refresh; the callback closes both spinners, just as the
     * hotRoomList observer does.
     */
    override fun initData() {
        viewModel.getAllBanner()
        viewModel.getHotRoomList {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun initView() {
        // Banner setup and click handling happen only when the context is a LifecycleOwner;
        // otherwise bannerAdapter is never attached to the banner.
        if (context is LifecycleOwner) {
            binding.banner.addBannerLifecycleObserver(context as LifecycleOwner)
                .setIndicator(CircleIndicator(context))
            binding.banner.adapter = bannerAdapter
            binding.banner.setIndicator(binding.indicator, false)
            // data is cast to BannerModel, so the banner must hold only BannerModel items. Routing
            // and accessBanner run only for a non-empty targetUrl, but the analytics events fire
            // on every click.
            binding.banner.setOnBannerListener { data, _ ->
                val item = data as BannerModel
                if (!item.targetUrl.isNullOrEmpty()) {
                    UrlRouter.route(requireContext(), item.targetUrl, null)
                    viewModel.accessBanner(item.id)
                }
                Analytics.logEvent("banner_event", "action", "click")
                Adjust.trackEvent(AdjustEvent("5k757x"))
            }
        }
        // Each icon gets its own listener with type 0 or 1, and the fragment is passed as host so
        // the chooser can be started from it.
        binding.iconOne.setOnClickListener(
            GameEntryClickListener(0, this@ExploreFragment)
        )
        binding.iconTwo.setOnClickListener(
            GameEntryClickListener(1, this@ExploreFragment)
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = roomAdapter
        }
        // RoomClickHandler is a stateless singleton, so it starts rooms from the application
        // instance rather than from the fragment.
        roomAdapter.onItemClick = RoomClickHandler
        // Each emission replaces the adapter's banner list in place and redraws the whole
        // carousel.
        viewModel.bannerList.observe(this) { list ->
            bannerAdapter.run {
                banners.clear()
                banners.addAll(list)
                notifyDataSetChanged()
            }
        }

        // Both spinners stop on every emission, including null. A null list is not passed to the
        // adapter, so the previous rooms stay on screen.
        viewModel.hotRoomList.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it != null) {
                roomAdapter.rooms = it as MutableList<ChatRoomInfo>
                roomAdapter.notifyDataSetChanged()
            }
        }
        // The hotHasMore flag turns load-more on or off, so swiping up does nothing once it is
        // false.
        viewModel.hotHasMore.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        binding.refreshLayout.setEnableRefresh(true)
        // getHotRoomListMore requests the next page, and its callback stops both spinners.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getHotRoomListMore {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getAllBanner()
            viewModel.getHotRoomList {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Passes the room id to startChatHouse as a string.
     */
    private object RoomClickHandler : Function1<ChatRoomInfo, Unit> {
        override fun invoke(it: ChatRoomInfo) {
            ChatHouseActivity.startChatHouse(ChatApplication.getInstance(), it.roomId.toString())
        }
    }

    // type 0 opens the two-player game, type 1 the four-player game
    class GameEntryClickListener(
        private val type: Int,
        private val host: ExploreFragment
    ) : View.OnClickListener {
        /**
         * Both branches start the chooser with host and a flag (true for type 0, false for type
         * 1), then log ludo_game_event with a matching action.
         */
        override fun onClick(v: View) {
            when (type) {
                0 -> {
                    ChatGameChooseActivity.start(host, true)
                    val app = ChatApplication.getInstance()
                    val params: MutableMap<String, String> = HashMap()
                    val eventID = "ludo_game_event"
                    // Exceptions from either analytics SDK are swallowed. The chooser has already
                    // been started before this block runs.
                    try {
                        params["action"] = "click_2player_entrance"
                        MobclickAgent.onEvent(app, eventID, params)
                        TCAgent.onEvent(app,eventID,"click_2player_entrance",params)
                    } catch (ignore: Exception) {
                        // ignore.
                    }
                }
                1 -> {
                    ChatGameChooseActivity.start(host, false)
                    val app = ChatApplication.getInstance()
                    val params: MutableMap<String, String> = HashMap()
                    val eventID = "ludo_game_event"
                    try {
                        params["action"] = "click_4player_entrance"
                        MobclickAgent.onEvent(app, eventID, params)
                        TCAgent.onEvent(app,eventID,"click_4player_entrance",params)
                    } catch (ignore: Exception) {
                        // ignore.
                    }
                }
                else -> throw NullPointerException()
            }
        }

    }
}
