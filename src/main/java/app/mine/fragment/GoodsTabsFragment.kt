/*
 * Shows two UserGoodsFragment pages in a pager, vehicles first and hats second, each told its
 * GoodsType through the "goods_type" argument. Two text views act as tabs, and tapping one runs
 * selectTab, which recolours both labels, slides the divider under the chosen label and switches
 * the pager to the matching page.
 */
package app.mine.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.friends.ranking.RankPagerAdapter
import app.ui.binding.TabPagerBinding2
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.GoodsType
import com.almefen.chat.wowed.android.mine.viewmodel.FriendViewModel
import ui.base.fragment.BaseFragment

class GoodsTabsFragment : BaseFragment<TabPagerBinding2, FriendViewModel>() {

    private lateinit var tabs: List<TextView>

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_goods_tab
    }

    override fun initView() {
        // The list order must match the page order below: index 0 is subtitleText for vehicles and
        // index 1 is titleText for hats, because selectTab uses one position for both the label
        // and the page.
        tabs = listOf(binding.subtitleText, binding.titleText)

        val vehicleFragment = UserGoodsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("goods_type", GoodsType.VEHICLES)
            }
        }
        val hatsFragment = UserGoodsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("goods_type", GoodsType.HATS)
            }
        }
        val rankFragments = listOf(
            vehicleFragment,
            hatsFragment,
        )
        binding.viewPager.adapter = RankPagerAdapter(childFragmentManager, rankFragments)
        // With a limit equal to the page count (2), both pages stay loaded while the user moves
        // between them.
        binding.viewPager.offscreenPageLimit = rankFragments.size
        binding.subtitleText.setOnClickListener {
            selectTab(0, 100)
        }
        binding.titleText.setOnClickListener {
            selectTab(1, 100)
        }
    }
    private fun selectTab(position: Int, duration: Long) {
        val colorSelected = ContextCompat.getColor(requireContext(), R.color.color_world_chat)
        val colorUnselected = ContextCompat.getColor(requireContext(), R.color.color_text_gray)
        binding.subtitleText.setTextColor(colorUnselected)
        binding.titleText.setTextColor(colorUnselected)
        tabs[position].setTextColor(colorSelected)
        // The divider moves to the chosen label's left edge in pixels, animated over the given
        // duration (100 ms from the click handlers), so it lines up only once layout has run.
        binding.divider.animate().setDuration(duration).translationX(tabs[position].left.toFloat())
        binding.viewPager.currentItem = position

    }
}
