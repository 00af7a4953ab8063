/*
 * Shows a paged two-column grid of store goods for one GoodsType, with purchase and "use now"
 * flows. Pull-to-refresh and load-more both request page pageNumber from the view model. The list
 * observer moves pageNumber forward only when a page returns records: page 1 replaces the items,
 * and later pages are appended. Tapping buy opens a confirm dialog. A successful purchase then
 * offers "use now", which calls useGoods, and a successful use resets the in-use vehicle or hat. A
 * single ConfirmDialog is reused for every prompt, so each prompt sets its tips and both buttons
 * again before showing.
 */
package app.mine.fragment

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.BaseRefreshListBinding
import app.friends.ranking.StoreGoodsAdapter2
import app.dialog.ConfirmDialog
import app.dialog.ConfirmDismissAction
import unnamed.StorePurchaseTask
import ui.base.fragment.BaseFragment
import app.analytics.Analytics
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.GoodsType
import com.almefen.chat.wowed.android.mine.view.activity.StoreActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import com.almefen.chat.wowed.android.mine.viewmodel.StoreGoodsViewModel

class StoreGoodsFragment : BaseFragment<BaseRefreshListBinding, StoreGoodsViewModel>() {

    private lateinit var adapter: StoreGoodsAdapter2
    private lateinit var tipsDialog: ConfirmDialog
    /**
     * The cast is non-nullable, so initView throws if the "goods_type" argument is missing;
     * initData's first request reads this field, so initView must run first.
     */
    lateinit var goodsType: GoodsType

    // Next page to request; reset to 1 on refresh
    private var pageNumber = 1

    companion object {
        const val EMPTY_INDEX = 0
    }

    override fun getLayoutId() = R.layout.fragment_store_goods

    override fun initView() {
        goodsType = arguments?.getSerializable("goods_type") as GoodsType
        tipsDialog = ConfirmDialog(binding.root.context)
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 sends the next list result into the replace branch of the observer.
            pageNumber = 1
            viewModel.getGoodsList(goodsType, pageNumber)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // pageNumber has already been moved past the last non-empty page, so this asks for the
            // following page.
            viewModel.getGoodsList(goodsType, pageNumber)
        }


        adapter = StoreGoodsAdapter2()
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.adapter = adapter
        // The host activity must be a StoreActivity, or this cast throws on tap.
        adapter.onImageListener = { _, data ->
            (activity as StoreActivity).showGoodsPreview(goodsType, data)
        }
        adapter.onBuyListener = { _, data ->
            val type: GoodsType = GoodsType.VEHICLES
            Analytics.logEvent("stroe_event",
                if(type==goodsType) "vehicles" else "hats",
                "click_purchase")

            Analytics.logEvent("stroe_event", "click_purchase",
                "${data.id}|${data.diamondsPrice}")

            tipsDialog.run {
                // VEHICLES gets the vehicle wording, and any other type gets the hat wording.
                tips = if (type == goodsType) getString(R.string.equip_vehicles_tips) else getString(R.string.equip_hats_tips)
                setNegative(getString(R.string.cancel), StorePurchaseTask(0, this@StoreGoodsFragment, data))
                setPositive(getString(R.string.yes), StorePurchaseTask(1, this@StoreGoodsFragment, data))
                show()
            }
        }
    }

    override fun initData() {
        viewModel.getMGoodsListLiveData().observe(this) {
            // This stays true until page 1 returns records. If page 1 comes back empty, pageNumber
            // stays 1 and a later load-more is handled as a refresh again.
            if (pageNumber == 1) {
                dismissDialog()
                binding.refreshLayout.finishRefresh()
                when {
                    // A null total falls to the else branch and keeps the list visible.
                    it.total == 0 -> {
                        binding.emptyLayout.isVisible = true
                        binding.refreshLayout.isVisible = false
                    }
                    else -> {
                        binding.emptyLayout.isVisible = false
                        binding.refreshLayout.isVisible = true
                    }
                }
                // Empty or null records leave pageNumber and the items unchanged.
                if (!it.records.isNullOrEmpty()) {
                    pageNumber += 1
                    adapter.goods.clear()
                    adapter.goods.addAll(it.records)
                    adapter.notifyDataSetChanged()
                }
            } else {
                binding.refreshLayout.finishLoadMore()
                if (!it.records.isNullOrEmpty()) {
                    pageNumber += 1
                    adapter.goods.addAll(it.records)
                    adapter.notifyDataSetChanged()
                }
            }
            // Example: with total 25 and pages of 20 and 5, the item count reaches 25 after the
            // second page and load-more is closed. A null total never closes it.
            if (it.total != null && it.total!! == adapter.itemCount) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // The value carries a success flag (first) and the purchased goods (second).
        viewModel.getMBuyGoodsLiveData().observe(this) {
            dismissDialog()
            if (!it.first) {
                Analytics.logEvent("stroe_event",
                    if(GoodsType.VEHICLES==goodsType) "vehicles" else "hats",
                    "purchase_failure")
                return@observe
            }

            val type: GoodsType = GoodsType.VEHICLES
            Analytics.logEvent("stroe_event",
                if(type==goodsType) "vehicles" else "hats",
                "purchase_success")

            Analytics.logEvent("stroe_event", "purchase_success",
                "${it.second.id}|${it.second.diamondsPrice}")

            // The lowercased type name fills two placeholders in the success message, together
            // with the goods' use time.
            val typeName = (if (type == goodsType) getString(R.string.mine_vehicles) else getString(R.string.mine_hats)).lowercase()
            tipsDialog.run {
                tips = getString(R.string.vehicles_tips_purchase_success,
                    it.second.strUseTime,
                    typeName,
                    typeName)
                setNegative(getString(R.string.try_later), ConfirmDismissAction(this))
                // Shows loading while useGoods runs; the outcome arrives at the use-goods observer
                // below.
                setPositive(getString(R.string.use_now)) {
                    showDialog()
                    viewModel.useGoods(it.second)
                }
                show()
            }
        }

        // Reached when a purchase fails for lack of balance; the recharge button opens
        // TopUpActivity.
        viewModel.mLiveBalanceInsufficient.observe(this) {
            Analytics.logEvent("stroe_event",
                if(GoodsType.VEHICLES==goodsType) "vehicles" else "hats",
                "purchase_failure")
            tipsDialog.run {
                tips = getString(R.string.balance_insufficient)
                setNegative(getString(R.string.cancel), ConfirmDismissAction(this))
                setPositive(getString(R.string.recharge)) {
                    TopUpActivity.start(this@StoreGoodsFragment);
                }
                show()
            }
        }

        viewModel.getMUseGoodsLiveData().observe(this) {
            dismissDialog()
            if (!it.first) return@observe

            // On success, goodsType decides whether the vehicle or the hat in use is reset to the
            // used goods.
            if (GoodsType.VEHICLES == goodsType) {
                viewModel.resetUsingVehicles(it.second)
            } else {
                viewModel.resetUsingHat(it.second)
            }
        }

        // Initial load of page 1 for this fragment's goods type.
        viewModel.getGoodsList(goodsType, pageNumber)
    }

}
