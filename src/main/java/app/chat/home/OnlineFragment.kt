/*
 * Lists online users in a two-column grid whose first cell is full width, pages through them by
 * item offset, and can send a mass greeting to every listed user not yet greeted. page holds the
 * offset and moves in steps of pageSize. refreshing tells the onlineLiveData observer whether to
 * replace or append rows, and the failure observer rolls the offset back. selectedUserIds is
 * rebuilt from each delivered page and sent with countryCode when the status text is tapped.
 * filterByCountry stores a new code and restarts from offset zero.
 */
package app.chat.home

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.ChatRoomListAdapter2
import app.analytics.PaymentSource
import app.dialog.ConfirmDialog
import app.dialog.ConfirmDismissAction
import app.ui.binding.RefreshListBinding
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.common.network.params.SendMassMsgParams
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity
import com.almefen.chat.wowed.android.home.viewmodel.OnlineViewModel
import app.util2.trackEvent
import com.almefen.chat.wowed.android.R

class OnlineFragment : P2pChildFragment<RefreshListBinding, OnlineViewModel>() {
    /**
     * Item offset, not a page number: 0, 20, 40 with the default pageSize.
     */
    private var page: Int = DEFAULT_FLAG
    private var adapter: ChatRoomListAdapter2? = null
    private var refreshing: Boolean = false
    private var selectedUserIds: MutableList<Int> = mutableListOf()
    private var countryCode: String = ""
    private var pageSize: Int = 20

    override fun getLayoutId(): Int {
        return R.layout.fragment_online
    }

    override fun initData() {
        viewModel.getOnlineData(countryCode, page, pageSize)
        viewModel.getAllBanner()
        // Banners are copied into the adapter only if it has been created; otherwise the emission
        // is ignored.
        viewModel.bannerList.observe(this, Observer { banners ->
            banners?.let {
                adapter?.let { chatAdapter ->
                    chatAdapter.banners.clear()
                    chatAdapter.banners.addAll(it)
                    chatAdapter.notifyDataSetChanged()
                }
            }
        })
        viewModel.failLiveData.observe(this, Observer {
            // Undoes the load-more step after a failed request. With page at 40 and pageSize 20,
            // it returns to 20, so the next load-more asks for 40 again. Refresh failures and
            // offset 0 are left unchanged, which keeps page from going negative.
            if (!refreshing && page >= pageSize) {
                page -= pageSize
            }
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

    override fun initView() {
        activity?.let { safeActivity ->
            adapter = ChatRoomListAdapter2(safeActivity, ArrayList<ChatRoomInfo>())
            binding.recyclerView.adapter = adapter
            val layoutManager = GridLayoutManager(safeActivity, 2)
            layoutManager.spanSizeLookup = OnlineSpanSizeLookup()
            binding.recyclerView.layoutManager = layoutManager
            viewModel.onlineLiveData.observe(viewLifecycleOwner, Observer { onlineData ->
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                // Holds only users from the latest delivered page, because the list is cleared
                // before each scan; users already greeted are skipped.
                selectedUserIds.clear()
                onlineData?.forEach {
                    if (!it.isGreeted) {
                        selectedUserIds.add(it.userId)
                    }
                }
                // An empty page hides the list container and shows the footer instead.
                if (onlineData.size == 0) {
                    binding.container.visibility = View.GONE
                    binding.footer.visibility = View.VISIBLE
                } else {
                    binding.container.visibility = View.VISIBLE
                    binding.footer.visibility = View.GONE
                }
                // Refresh and the country filter set refreshing, so their page replaces the rows;
                // load-more appends.
                if (refreshing) {
                    adapter?.let {
                        it.chatRooms.clear()
                        it.chatRooms.addAll(onlineData)
                        it.notifyDataSetChanged()
                    }
                } else {
                    adapter?.let {
                        it.chatRooms.addAll(onlineData)
                        it.notifyDataSetChanged()
                    }
                }
                // A short page ends paging: with pageSize 20, 13 items set no-more-data, while 20
                // items keep load-more on.
                if (onlineData.size < pageSize) {
                    binding.refreshLayout.setNoMoreData(true)
                } else {
                    binding.refreshLayout.setNoMoreData(false)
                }
            })
        }
        binding.refreshLayout.setOnRefreshListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
            override fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                refreshing = true
                page = 0
                viewModel.getOnlineData(countryCode, page, pageSize)
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
            override fun onLoadMore(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                refreshing = false
                page += pageSize
                viewModel.getOnlineData(countryCode, page, pageSize)
            }
        })
        binding.statusText.setOnClickListener {
            // Logs the count before incrementing it, so the first tap reports 0.
            trackEvent("click_online_page", "action", PaymentSource.onlineClickCount.toString())
            PaymentSource.onlineClickCount++
            showDialog()
            // Sends the ids gathered from the last delivered page with the current country code;
            // both callbacks dismiss the progress dialog shown just before.
            viewModel.sendMatchMessage(
                SendMassMsgParams(selectedUserIds, countryCode),
                {
                    ToastUtils.showShort("Sent successfully!")
                    dismissDialog()
                    // Start an animated auto-refresh of the list
                    val refreshLayout: SmartRefreshLayout = binding.refreshLayout
                    refreshLayout.autoRefresh()
                },
                { code, msg ->
                    dismissDialog()
                    // Code 11104 opens a confirm dialog whose positive button opens the H5 page
                    // "greetingwords"; other errors show the returned message as a toast when it
                    // is present.
                    if (code == 11104) {
                        val context = binding.root.context
                        val dialog = ConfirmDialog(context)
                        dialog.tips = msg
                        dialog.setNegative(
                            getString(R.string.cancel),
                            ConfirmDismissAction(dialog)
                        )
                        dialog.setPositive(getString(R.string.confirm)) {
                            H5Activity.startFromFragment(this@OnlineFragment, "greetingwords")
                        }
                        dialog.show()
                    } else {
                        msg?.let {
                            ToastUtils.showShort(msg)
                        }
                    }
                }
            )
        }
    }

    override fun filterByCountry(country: String, countryCode: String) {
        this.countryCode = countryCode
        refreshing = true
        page = 0
        viewModel.getOnlineData(this.countryCode, page, pageSize)
    }

    /**
     * Matches the span count of 2 given to the grid, so changing that count means changing this
     * lookup too.
     */
    class OnlineSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        // The first item spans both columns
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) {
                2
            } else {
                1
            }
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
