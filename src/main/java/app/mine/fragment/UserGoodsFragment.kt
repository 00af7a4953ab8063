/*
 * Lists the user's owned goods of one GoodsType in a two-column grid with pull-to-refresh and
 * paging, and lets a tap put an item on or take it off. Paging runs on pageNumber: page 1 replaces
 * the adapter's goods and toggles the empty footer, later pages are appended, and the counter
 * grows only on non-empty pages. onResume reloads page 1 every time the fragment resumes. Use and
 * take-off results arrive on two further LiveData streams, each watched by a GoodsUseObserver that
 * marks the row and hands the chosen model, or null, to the view model's reset call for vehicles
 * or hats.
 */
package app.mine.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import ui.base.fragment.BaseFragment
import app.friends.ranking.StoreGoodsAdapter
import app.ui.binding.AbstractRefreshTextBinding
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.mine.model.GoodsType
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel
import com.almefen.chat.wowed.android.mine.view.activity.StoreActivity
import com.almefen.chat.wowed.android.mine.viewmodel.UserGoodsViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import androidx.lifecycle.Observer

class UserGoodsFragment : BaseFragment<AbstractRefreshTextBinding, UserGoodsViewModel>() {

    private lateinit var goodsType: GoodsType

    private lateinit var mAdapter: StoreGoodsAdapter

    /**
     * The next page to request; it is reset to 1 by onResume and by refresh, and raised by the
     * observer only after a page with records.
     */
    private var pageNumber = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_goods
    }

    override fun onResume() {
        super.onResume()
        // Resetting first makes the observer treat the reply as page 1, so the list is replaced
        // rather than appended to.
        pageNumber = 1
        viewModel.getGoodsList(goodsType, pageNumber)
    }

    override fun initData() {
        viewModel.mGoodsListLiveData.observe(this, object : Observer<PageIndexModel<StoreGoodsModel>> {
            override fun onChanged(t: PageIndexModel<StoreGoodsModel>) {
                if (pageNumber == 1) {
                    dismissDialog()
                    mBinding.refreshLayout.finishRefresh()
                    // A total of 0 hides the refresh layout and shows footerLayout; any other
                    // total restores the list.
                    if (t.total == 0) {
                        mBinding.footerLayout.visibility = View.VISIBLE
                        mBinding.refreshLayout.visibility = View.GONE
                    } else {
                        mBinding.footerLayout.visibility = View.GONE
                        mBinding.refreshLayout.visibility = View.VISIBLE
                    }
                    if (!t.records.isNullOrEmpty()) {
                        pageNumber += 1
                        mAdapter.goods.clear()
                        mAdapter.goods.addAll(t.records!!)
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    if (!t.records.isNullOrEmpty()) {
                        pageNumber += 1
                        mAdapter.goods.addAll(t.records!!)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                // All records are shown: stop loading more
                if (t.total != null && (t.total.toString() == mAdapter.itemCount.toString())) {
                    // The string comparison lets a total of any numeric type match the Int count,
                    // e.g. total 8 with 8 grid items ends load-more.
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
        // Tag 0 sends use results and tag 1 sends take-off results through the same observer
        // class.
        viewModel.mUseGoodsLiveData.observe(this, GoodsUseObserver<Pair<Boolean, Int>>(0, this))
        viewModel.mUnUseGoodsLiveData.observe(this, GoodsUseObserver<Pair<Boolean, Int>>(1, this))
    }

    override fun initView() {
        // The arguments must hold a GoodsType under this key, or the cast throws.
        goodsType = arguments?.getSerializable("goods_type") as GoodsType
        mBinding.refreshLayout.setOnRefreshListener {
            pageNumber = 1
            viewModel.getGoodsList(goodsType, pageNumber)
        }
        mBinding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel.getGoodsList(goodsType, pageNumber)
        })
        // The host must be a StoreActivity, which is asked to select the tab for this goods type.
        mBinding.emptyText.setOnClickListener {
            (activity as StoreActivity).selectTab(goodsType)
        }
        mAdapter = StoreGoodsAdapter()
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        mBinding.recyclerView.adapter = mAdapter
        // A long press hands the item and goods type to the host activity's preview.
        mAdapter.onItemLongClick = { _, item ->
            (activity as StoreActivity).showGoodsPreview(goodsType, item)
        }
        // A useStatus of 1 calls unUseGoods and any other value calls useGoods; the row index is
        // passed along so the result Pair can name the row for GoodsUseObserver.
        mAdapter.onItemClick = { index, item ->
            if (item.useStatus == 1) {
                viewModel.unUseGoods(item.goodsId, index)
            } else {
                viewModel.useGoods(item.goodsId, index)
            }
        }
    }

    // type 0 handles the result of using goods, type 1 the result of taking them off
    private class GoodsUseObserver<T>(private val type: Int, private val owner: UserGoodsFragment) : Observer<T> {
        /**
         * The value is read as a Pair whose first element gates any change and whose second
         * element is the row index into the adapter's goods.
         */
        override fun onChanged(t: T) {
            t as Pair<Boolean, Int>
            when (type) {
                0 -> {
                    // After a successful use, the row is marked and its model is passed to
                    // resetUsingVehicles for vehicles, or to resetUsingHat for any other goods
                    // type.
                    if (t.first) {
                        owner.mAdapter.selectUsingItem(t.second)
                        val model = owner.mAdapter.goods[t.second]
                        if (GoodsType.VEHICLES == owner.goodsType) {
                            owner.viewModel.resetUsingVehicles(model)
                        } else {
                            owner.viewModel.resetUsingHat(model)
                        }
                    }
                }
                1 -> {
                    // A successful take-off also calls selectUsingItem with the row index, then
                    // clears the vehicle or hat model by passing null.
                    if (t.first) {
                        owner.mAdapter.selectUsingItem(t.second)
                        if (GoodsType.VEHICLES == owner.goodsType) {
                            owner.viewModel.resetUsingVehicles(null)
                        } else {
                            owner.viewModel.resetUsingHat(null)
                        }
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }
}
