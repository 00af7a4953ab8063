/*
 * Shows three gift rankings in a pager under a tall cover that sits beneath the status bar.
 * onCreate styles the status bar and pads the header by its height. It sizes the cover, then uses
 * the GiftTopOrder extra to choose both the tab titles and the GiftTopContainerFragment list in
 * matching order. It also wires the close button and tab listeners. The first tab is selected on
 * the first window focus gain, once label positions exist. selectTab updates the colours, the
 * indicator and the page. adjustCoverHeight stretches the cover from the stored base height.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import com.blankj.utilcode.util.SizeUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.activity.callback.GiftTopsClickListener
import app.activity.callback.GiftTopsCloseListener
import app.analytics.Analytics
import app.mine.fragment.GiftTopContainerFragment
import app.ui.binding.BaseTabBinding
import app.friends.ranking.RankPagerAdapter
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.GiftTopOrder
import com.almefen.chat.wowed.android.mine.model.GiftTopType
import app.util2.StatusBarHeightHelper as a
import com.gyf.immersionbar.ImmersionBar as f

class GiftTopsActivity: BaseActivity<BaseTabBinding, BaseViewModel>() {

    private lateinit var tabs: List<TextView>
    /**
     * Base cover height saved for adjustCoverHeight; the local of the same name in onCreate fills
     * it.
     */
    private var coverHeight = 0
    /**
     * Makes sure only the first focus gain selects a tab, so later focus changes keep the user's
     * tab.
     */
    private var initialTabSet = false
    /**
     * Index to open on; it stays 0 unless the INIT_INDEX_EXTRA extra says otherwise.
     */
    private var initialIndex = defaultIndex

    /**
     * Every finish call logs the close event, whichever path called it.
     */
    override fun finish() {
        Analytics.logEvent("rankinglist_event", "action", "click_page_close_btn")
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ImmersionBar settings take effect only when init runs after them.
        val statusBar = f.with(this)
        statusBar.statusBarDarkFont(false, 0.2f)
        statusBar.init()
        // The height is used as a pixel value for both the header padding and the cover height.
        val statusBarHeight = a(this).height
        // Keep the header content below the status bar
        binding.vHeader.setPadding(0, statusBarHeight, 0, 0)
        // For example, a 60 px status bar and SizeUtils.dp2px(415f) returning 1245 give a cover 1305 tall.
        val coverHeight = statusBarHeight + SizeUtils.dp2px(415f)
        this.coverHeight = coverHeight
        // Before the first layout pass, setting the height is enough; adjustCoverHeight needs
        // requestLayout later.
        binding.vCover.layoutParams.height = coverHeight
        tabs = listOf(binding.tvTab1, binding.tvTabs2, binding.tvTab3)
        // The cast throws if the extra is missing; both start helpers always put it.
        val order = intent.getSerializableExtra(ORDER_EXTRA) as GiftTopOrder
        // startFromFragment omits this extra, so that path opens on defaultIndex.
        initialIndex = intent.getIntExtra(INIT_INDEX_EXTRA, defaultIndex)
        // Each title list must stay in step with the fragment list below: star goes with ROOMS,
        // sender with DIAMONDS (diamonds sent), income with BEANS (points received).
        val titles = when (order) {
            GiftTopOrder.PARTY -> listOf(R.string.gift_tops_star, R.string.gift_tops_sender, R.string.gift_tops_income)
            GiftTopOrder.FEMALE -> listOf(R.string.gift_tops_income, R.string.gift_tops_sender, R.string.gift_tops_star)
            GiftTopOrder.MALE -> listOf(R.string.gift_tops_sender, R.string.gift_tops_income, R.string.gift_tops_star)
        }
        // Both lists hold three entries, so titles[index] matches each label.
        tabs.forEachIndexed { index, textView ->
            textView.setText(titles[index]) }
        val fragments = when (order) {
            GiftTopOrder.PARTY -> listOf(GiftTopContainerFragment.newInstance(GiftTopType.ROOMS),
                    GiftTopContainerFragment.newInstance(GiftTopType.DIAMONDS),
                    GiftTopContainerFragment.newInstance(GiftTopType.BEANS))
            GiftTopOrder.FEMALE -> listOf(GiftTopContainerFragment.newInstance(GiftTopType.BEANS),
                    GiftTopContainerFragment.newInstance(GiftTopType.DIAMONDS),
                    GiftTopContainerFragment.newInstance(GiftTopType.ROOMS))
            GiftTopOrder.MALE -> listOf(GiftTopContainerFragment.newInstance(GiftTopType.DIAMONDS),
                    GiftTopContainerFragment.newInstance(GiftTopType.BEANS),
                    GiftTopContainerFragment.newInstance(GiftTopType.ROOMS))
        }
        // Fragment i pairs with titles[i]; for MALE, page 0 is DIAMONDS under the sender title.
        val adapter = RankPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // With the limit equal to the page count, all three ranking pages stay in memory.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.btnClose.setOnClickListener(GiftTopsCloseListener(this))
        // Each listener gets its tab's index, which must match both lists above.
        tabs.forEachIndexed { index, textView ->
            textView.setOnClickListener(GiftTopsClickListener(this, index))
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Tab positions are only known once the window is laid out
        if (!initialTabSet) {
            initialTabSet = true
            // Runs here rather than in onCreate because the indicator target is tabs[index].left,
            // which is 0 before layout.
            selectTab(initialIndex, 100L)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gift_tops
    }

    /**
     * Colours the chosen label, moves the indicator to that label's left edge and shows its page;
     * for example, index 2 with tvTab3 at left 720 slides vIndicator to x = 720.
     */
    fun selectTab(index: Int, duration: Long) {
        if (index > tabs.size) return
        val selectedColor = getColor(R.color.color_FF644D)
        val unselectedColor = getColor(R.color.color_B7B7B7)
        tabs.forEachIndexed { i, textView ->
            if (i == index) {
                textView.setTextColor(selectedColor)
            } else {
                textView.setTextColor(unselectedColor)
            }
        }
        binding.vIndicator.animate().setDuration(duration)
            .translationX(tabs[index].left.toFloat())
        binding.viewPager.currentItem = index
    }

    /**
     * The height is always base plus top and never accumulates: a base of 1305 with top -200 gives
     * 1105 on every call.
     */
    fun adjustCoverHeight(top: Int) {
        binding.vCover.layoutParams.height = coverHeight + top
        // Changing layoutParams alone does not lay the view out again; requestLayout applies the
        // new height.
        binding.vCover.requestLayout()
    }

    companion object {
        private const val ORDER_EXTRA = "GiftTopsActivity.order"
        private const val INIT_INDEX_EXTRA = "init_index"
        /**
         * Public so callers of start can pass it as the initial index.
         */
        const val defaultIndex = 0

        fun startFromFragment(fragment: Fragment, order: GiftTopOrder) {
            val intent = Intent(fragment.context, GiftTopsActivity::class.java)
            intent.putExtra(ORDER_EXTRA, order)
            fragment.startActivity(intent)
        }

        /**
         * initIndex should be 0 to 2, because selectTab indexes the tab list with it.
         */
        fun start(context: Context, order: GiftTopOrder, initIndex: Int) {
            val intent = Intent(context, GiftTopsActivity::class.java)
            intent.putExtra(ORDER_EXTRA, order)
            intent.putExtra(INIT_INDEX_EXTRA, initIndex)
            context.startActivity(intent)
        }
    }
}
