/*
 * Hosts a three-page store: two StoreGoodsFragment pages, each given its GoodsType under
 * "goods_type", and a GoodsTabsFragment page, with a tab indicator bound to the pager. The
 * starting page comes from the "store_type" intent extra, and selectTab maps that GoodsType to a
 * page by its ordinal. showGoodsPreview fills a full-screen preview overlay with either a vehicle
 * animation or the user's avatar wearing the item. The right arrow hides the overlay again.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import com.blankj.utilcode.util.Utils
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import app.ui.dialog2.SvgaCallback
import app.analytics.Analytics
import app.common.SvgaLoader
import app.ui.binding.StorePreviewBinding
import com.almefen.chat.wowed.android.mine.model.GoodsType
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel
import com.almefen.chat.wowed.android.mine.view.adapter.TabFragmentAdapter
import app.friends.ranking.TabNavigatorAdapter
import app.activity.callback.StorePageSelectFunction
import app.mine.fragment.GoodsTabsFragment
import app.mine.fragment.StoreGoodsFragment
import app.util2.StatusBarHeightHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class StoreActivity : BaseActivity<StorePreviewBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_store

    public override fun onBackPressed() {
        Analytics.logEvent("stroe_event", "action", "click_back_btn")
        super.onBackPressed()
    }

    /**
     * Set from the intent at the end of onCreate, so reading it before then throws because it is
     * lateinit.
     */
    lateinit var goodsType: GoodsType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //setup margin
        val statusBarHeight = StatusBarHeightHelper(this).height
        // The existing layout params are changed in place so the page container starts below the
        // status bar; the preview overlay gets the same inset as top padding instead.
        mBinding.pageContainer.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBarHeight
        }
        mBinding.previewView.setPadding(0, statusBarHeight, 0, 0)
        mBinding.leftArrow.setOnClickListener { onBackPressed() }
        mBinding.rightArrow.setOnClickListener { mBinding.previewView.visibility = View.GONE }

        // The title order must match the order of the fragments list, because the indicator and
        // the pager are bound by position.
        val list = listOf(R.string.vehicle, R.string.avatar_entry, R.string.backpack)
        val fragments =
            listOf(
                StoreGoodsFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("goods_type", GoodsType.VEHICLES)
                    }
                },
                StoreGoodsFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("goods_type", GoodsType.HATS)
                    }
                },
                GoodsTabsFragment()
            )

        //set indicator
        val commonNavigator = CommonNavigator(Utils.getApp()).apply {
            adjustMode = true
        }
        val pageSelect = StorePageSelectFunction(this)
        val adapter = TabNavigatorAdapter(
            list,
            tabClickListener = pageSelect
        )
        commonNavigator.adapter = adapter
        mBinding.indicator.navigator = commonNavigator
        mBinding.pager.adapter = TabFragmentAdapter(supportFragmentManager, fragments)
        // A limit equal to the page count (3) keeps every page created while the user switches
        // tabs.
        mBinding.pager.offscreenPageLimit = fragments.size
        ViewPagerHelper.bind(mBinding.indicator, mBinding.pager)
        // The cast throws when the extra is missing or is not a GoodsType, so every caller must
        // supply it.
        goodsType = intent.getSerializableExtra("store_type") as GoodsType
        selectTab(goodsType)
    }

    //预览商品
    fun showGoodsPreview(goodsType: GoodsType, goodsModel: StoreGoodsModel) {
        // Returns without showing anything when there is no user model or no avatar.
        val avatarPath = viewModel.mUserModel?.avatar ?: return
        // Handed to the loaders, so the overlay becomes visible only when they call it; a vehicle
        // with no goodsGif loads nothing and leaves the overlay as it was.
        val emptyAction = {
            mBinding.previewView.visibility = View.VISIBLE
        }
        mBinding.previewView.apply {
            if (goodsType == GoodsType.VEHICLES) {
                avatarView.visibility = View.GONE
                vehiclesView.visibility = View.VISIBLE
                goodsModel.goodsGif?.let {
                    SvgaLoader.loadSvga(it, SvgaCallback(vehiclesView, emptyAction, {}))
                }
            } else {
                avatarView.visibility = View.VISIBLE
                vehiclesView.visibility = View.GONE
                avatarView.loadGoods(avatarPath, goodsModel, emptyAction)
            }
        }
    }

    fun selectTab(goodsType: GoodsType) {
        // The page index is the enum ordinal, so GoodsType constants must be declared in the same
        // order as the pages; for example, ordinal 1 selects the second page.
        mBinding.pager.currentItem = goodsType.ordinal
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
