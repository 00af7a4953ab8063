/*
 * Hosts three GiftTopListFragment pages (daily, weekly and monthly) for the GiftTopType passed to
 * newInstance. They sit in a ViewPager under a tab strip, and tapping a tab selects the page with
 * the same index. The fragments list and titles must therefore stay in the same order.
 */
package app.mine.fragment

import com.blankj.utilcode.util.Utils
import android.os.Bundle
import app.friends.ranking.RankPagerAdapter
import app.friends.ranking.TabIndicatorAdapter
import app.ui.binding.IndicatorPagerBinding
import app.util2.bindViewPager
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.GiftTopPeriod
import com.almefen.chat.wowed.android.mine.model.GiftTopType
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import ui.base.fragment.BaseFragment

class GiftTopContainerFragment : BaseFragment<IndicatorPagerBinding, BaseViewModel>()
{
    lateinit var topType: GiftTopType
    override fun getLayoutId() = R.layout.fragment_gifts_top_type

    override fun initView()
    {
        topType = arguments?.getSerializable("gift_top_type") as GiftTopType

        // Init the viewPager
        val fragments = mapOf<GiftTopPeriod, GiftTopListFragment>(
            GiftTopPeriod.DAILY to GiftTopListFragment.newInstance(topType, GiftTopPeriod.DAILY),
            GiftTopPeriod.WEEKLY to GiftTopListFragment.newInstance(topType, GiftTopPeriod.WEEKLY),
            GiftTopPeriod.MONTHLY to GiftTopListFragment.newInstance(topType, GiftTopPeriod.MONTHLY),
        ).map { e -> e.value }

        // Indexes 0, 1 and 2 must line up with DAILY, WEEKLY and MONTHLY in fragments; mapOf keeps
        // that insertion order through map.
        val titles = listOf(
            R.string.Daily, R.string.Weekly, R.string.Monthly
        )

        mBinding.tabIndicator.setNavigator(CommonNavigator(Utils.getApp()).apply {
            // adjustMode spreads the tabs evenly across the strip's width.
            adjustMode = true
            adapter = TabIndicatorAdapter(titles) { _, index: Int ->
                mBinding.viewPager.currentItem = index
            }
        })

        mBinding.viewPager.adapter = RankPagerAdapter(
            childFragmentManager,
            fragments
        )
        // The limit equals the page count, so all three list fragments stay alive while the user
        // swipes between them.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.tabIndicator.bindViewPager(mBinding.viewPager)
    }

    companion object
    {
        fun newInstance(topType: GiftTopType): GiftTopContainerFragment
        {
            return GiftTopContainerFragment().apply {
                val bundle = Bundle()
                // The "gift_top_type" key must match the one initView reads.
                bundle.putSerializable("gift_top_type", topType)
                arguments = bundle
            }
        }
    }
}
