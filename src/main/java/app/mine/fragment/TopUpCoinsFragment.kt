/*
 * Lists diamond-to-coin exchange items in a two-column grid and shows the user's balances. A tap
 * compares the cached user's diamonds with the item's diamond price and then offers either a
 * recharge or a conversion, using one reused ConfirmDialog. A completed exchange triggers
 * getUserInfo, and the user observer then updates the host TopUpActivity's diamond count and the
 * coin text.
 */
package app.mine.fragment

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ListItemTextBinding
import app.friends.ranking.TopUpCoinsAdapter
import app.dialog.ConfirmDialog
import app.dialog.ConfirmDismissAction
import ui.base.fragment.BaseFragment
import app.analytics.Analytics
import unnamed.TopUpExchangeAction
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpRecordActivity
import com.almefen.chat.wowed.android.mine.viewmodel.TopUpCoinsViewModel

class TopUpCoinsFragment : BaseFragment<ListItemTextBinding, TopUpCoinsViewModel>() {

    private lateinit var adapter: TopUpCoinsAdapter
    private lateinit var tipsDialog: ConfirmDialog

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId() = R.layout.fragment_top_up_coins

    override fun initView() {
        tipsDialog = ConfirmDialog(binding.timeView.context)
        adapter = TopUpCoinsAdapter()
        binding.itemList.layoutManager = GridLayoutManager(activity, 2)
        binding.itemList.adapter = adapter
        // If no user model is cached yet, no dialog appears, but the click events below are still
        // logged.
        adapter.onItemClickListener = { _, item ->
            val userModel = viewModel.mUserModel
            if (userModel != null) {
                tipsDialog.apply {
                    // Example: 50 diamonds against an item costing 100 takes the
                    // insufficient-balance branch; 100 against 100 goes on to conversion.
                    if (userModel.diamonds < item.diamonds) {
                        tips = getString(R.string.balance_insufficient)
                        setNegative(getString(R.string.cancel), ConfirmDismissAction(this))
                        setPositive(getString(R.string.recharge), TopUpExchangeAction(0, this@TopUpCoinsFragment, item))
                        show()
                    } else {
                        tips = getString(R.string.str_convert_tips)
                        // Cancelling only logs an event; the dialog's own handling decides whether
                        // it closes.
                        setNegative(getString(R.string.cancel)) {
                            Analytics.logEvent("exchange_event", "action", "cancel_exchange")
                        }
                        setPositive(getString(R.string.recharge), TopUpExchangeAction(1, this@TopUpCoinsFragment, item))
                        show()
                    }
                }
            }


            Analytics.logEvent("exchange_event", "action", "click_exchange")
            Analytics.logEvent("exchange_event",
                "click_item", "${item.diamonds}|${item.coins}")
        }
        // Opens the coins top-up record list.
        binding.timeView.setOnClickListener {
            TopUpRecordActivity.start(this, TopUpType.COINS)
        }
    }

    override fun initData() {
        viewModel.mLiveUserModel.observe(this) {
            dismissDialog()
            it?.let { userModel ->
                (activity as TopUpActivity).updateDiamondCount(userModel.diamondsNumStr)
                binding.tvCoinsCount.text = userModel.coinsStr
            }
        }

        viewModel.mCoinListLiveData.observe(this) {
            dismissDialog()
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }

        viewModel.mCoinsExchangeLiveData.observe(this) {
            // Refetches the user so that both balances reflect the exchange.
            viewModel.getUserInfo()
            ToastUtils.showShort(R.string.purchase_success)
        }

        // Shows any cached balances at once, before the network results arrive.
        viewModel.mUserModel?.let {
            binding.nameView.text = it.diamondsNumStr
            binding.tvCoinsCount.text = it.coinsStr
        }

        // The loading dialog stays up until the coin list or user observer dismisses it.
        showDialog()
        viewModel.getCoinList()
    }
}
