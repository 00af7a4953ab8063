/*
 * Shows a two-tab record screen, income and consume, for either diamonds or coins, chosen by the
 * TopUpType passed in the intent. start stores the type under "record_type". onCreate reads it
 * back into topUpType, sets the title and builds one record fragment per tab, each with a
 * TopUpRecordType argument. It then hands the titles, accent color and fragments to setupTabs,
 * which links the tab navigator and the pager. onBackPressed reads the same topUpType to pick
 * which analytics event to log, so it relies on onCreate having run first.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import com.blankj.utilcode.util.Utils
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.activity.callback.TopUpRecordBackClickListener
import app.analytics.Analytics
import app.friends.ranking.RankPagerAdapter
import app.friends.ranking.TabNavigatorAdapter2
import app.mine.fragment.CoinRecordFragment
import app.mine.fragment.DiamondRecordFragment
import app.ui.binding.MagicTabBinding
import app.util2.bindViewPager
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.TopUpRecordType
import com.almefen.chat.wowed.android.mine.model.TopUpType
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TopUpRecordActivity : BaseActivity<MagicTabBinding, BaseViewModel>() {
    companion object {
        const val PAGE_INDEX_DEFAULT = 0
        /**
         * The type travels as a Serializable extra that onCreate casts back, so callers must use
         * this method or the same key and type.
         */
        fun start(fragment: Fragment, topUpType: TopUpType) {
            val intent =
                Intent(fragment.context, TopUpRecordActivity::class.java)
            intent.putExtra("record_type", topUpType)
            fragment.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before anything reads it; onBackPressed depends on that assignment.
     */
    lateinit var topUpType: TopUpType

    override fun getLayoutId(): Int {
        return R.layout.activity_top_up_record
    }

    override fun onBackPressed() {
        // Only DIAMONDS logs the diamond event; every other type falls into the coin branch,
        // matching the split in onCreate.
        when (topUpType) {
            TopUpType.DIAMONDS -> {
                Analytics.logEvent(
                    "wallet_event",
                    "action",
                    "click_diamond_record_back_btn"
                )
            }
            else -> {
                Analytics.logEvent(
                    "wallet_event",
                    "action",
                    "click_coins_record_back_btn"
                )
            }
        }


        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared by both branches: position 0 is income and 1 is consume, the same order as each
        // fragments list, so tab index equals page index.
        val titles = listOf(R.string.income, R.string.consume)

        // A missing or null extra makes this cast throw, because the target type is non-null.
        topUpType = intent.getSerializableExtra("record_type") as TopUpType
        when (topUpType) {
            TopUpType.DIAMONDS -> {
                binding.titleView.text = getString(R.string.inventory_record)
                // A single accent color for the tab navigator; the coin branch passes its own
                // color instead.
                val colors = arrayOf(Color.parseColor("#FF75BC"))
                val diamondINComeFragment = DiamondRecordFragment().apply {
                    // Both tabs use the same fragment class, and this argument under
                    // "top_up_record_type" decides which half of the records each one shows.
                    arguments = bundleOf("top_up_record_type" to TopUpRecordType.INCOME)
                }
                val diamondCONSUMEFragment = DiamondRecordFragment().apply {
                    arguments = bundleOf("top_up_record_type" to TopUpRecordType.CONSUME)
                }

                val fragments = listOf(
                    diamondINComeFragment,
                    diamondCONSUMEFragment
                )

                setupTabs(titles, colors, fragments)
                Analytics.logEvent(
                    "wallet_event",
                    "action",
                    "success_show_diamond_record_page"
                )
            }
            else -> {
                binding.titleView.text = getString(R.string.coins_record)
                val colors = arrayOf(Color.parseColor("#FF9008"))

                val coinINComeFragment = CoinRecordFragment().apply {
                    arguments = bundleOf("top_up_record_type" to TopUpRecordType.INCOME)
                }
                val coinCONSUMEFragment = CoinRecordFragment().apply {
                    arguments = bundleOf("top_up_record_type" to TopUpRecordType.CONSUME)
                }
                val fragments = listOf(
                    coinINComeFragment,
                    coinCONSUMEFragment
                )
                setupTabs(titles, colors, fragments)
                Analytics.logEvent(
                    "wallet_event",
                    "action",
                    "success_show_coins_record_page"
                )
            }
        }

        binding.iconView.setOnClickListener(TopUpRecordBackClickListener(this))
    }

    fun setupTabs(titles: List<Int>, colors: Array<Int>, fragments: List<Fragment>) {
        // The navigator is built with the application context from Utils rather than with this
        // activity.
        val context = Utils.getApp()
        val navigator = CommonNavigator(context)
        // Adjust mode makes the tabs share the indicator's full width.
        navigator.isAdjustMode = true
        // Selecting a tab switches the pager to the same index
        val onTabClickListener =
            { _: View, index: Int -> binding.pager.currentItem = index }
        navigator.adapter = TabNavigatorAdapter2(titles, colors, onTabClickListener)
        binding.indicator.navigator = navigator
        binding.pager.adapter =
            RankPagerAdapter(this.supportFragmentManager, fragments)
        // The offscreen limit equals the fragment count, two here, so both record pages stay alive
        // while the user switches tabs.
        binding.pager.offscreenPageLimit = fragments.size
        // Binding the indicator to the pager keeps it in step when the user swipes; the tab click
        // listener above handles the other direction.
        binding.indicator.bindViewPager(binding.pager)
    }
}
