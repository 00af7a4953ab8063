/*
 * Wallet top-up screen with two tabbed pages, diamonds at index 0 and coins at index 1, each with
 * its own title and indicator color. The companion start helpers put a TopUpType under paramsKey,
 * defaulting to DIAMONDS, and onCreate reads it back to choose the opening page. Showing the page
 * also sends a "success_show_page" event to two analytics SDKs.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import com.blankj.utilcode.util.Utils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import app.analytics.Analytics
import app.ui.binding.IndicatorPageBinding
import app.ui.binding.ListItemTextBinding
import app.ui.binding.RecyclerTextBinding
import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.mine.view.adapter.TabFragmentAdapter
import app.friends.ranking.TabNavigatorAdapter2
import app.activity.callback.TopUpPageSelector
import app.mine.fragment.TopUpCoinsFragment
import app.mine.fragment.TopUpDiamondsFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TopUpActivity :
    BaseActivity<IndicatorPageBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_top_up

    public override fun onBackPressed() {
        Analytics.logEvent("wallet_event", "action", "click_back_btn")
        super.onBackPressed()
    }

    lateinit var topUpType: TopUpType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the icon and the title act as back buttons, so each one logs the back event through
        // onBackPressed.
        mBinding.iconView.setOnClickListener { onBackPressed() }
        mBinding.titleView.setOnClickListener { onBackPressed() }
        val titleList = listOf(R.string.diamond_top_up, R.string.coin_top_up)
        val fragments = listOf(
            TopUpDiamondsFragment(),
            TopUpCoinsFragment()
        )
        //set indicator
        val commonNavigator = CommonNavigator(Utils.getApp()).apply {
            adjustMode = true
        }
        val pageSelect = TopUpPageSelector(this)
        // The color array holds one entry per title, in titleList order.
        val adapter = TabNavigatorAdapter2(
            titleList, arrayOf(
                0xFFFF75BC.toInt(), 0xFFFF9008.toInt()
            ), pageSelect
        )
        commonNavigator.adapter = adapter
        mBinding.indicator.navigator = commonNavigator
        mBinding.pager.adapter = TabFragmentAdapter(supportFragmentManager, fragments)
        // A limit of 2 keeps both top-up pages alive while the user switches between them.
        mBinding.pager.offscreenPageLimit = fragments.size
        ViewPagerHelper.bind(mBinding.indicator, mBinding.pager)
        // The cast throws if the extra is missing; every start helper below sets it.
        topUpType = intent.getSerializableExtra(paramsKey) as TopUpType
        // This when is used as a value, so it must cover every TopUpType; adding a constant
        // requires a page index here.
        mBinding.pager.currentItem = when (topUpType) {
            TopUpType.DIAMONDS -> 0
            TopUpType.COINS -> 1
        }

        // Both SDK calls share one try, so an exception from the first skips the second and is
        // dropped.
        try {
            val map = HashMap<String, String>().apply {
                put("action", "success_show_page")
            }
            MobclickAgent.onEvent(ChatApplication.getInstance(), "wallet_event", map)
            // The same map is passed again, cast to MutableMap<String, Any>.
            TCAgent.onEvent(ChatApplication.getInstance(), "wallet_event", "success_show_page", map as MutableMap<String, Any>)
        } catch (ignore: Exception) {
            // analytics failures are ignored
        }
    }


    /**
     * Looks up the pages at positions 0 and 1 and writes the value only when each has the expected
     * fragment type.
     */
    fun updateDiamondCount(value: String?) {
        (mBinding.pager.adapter as TabFragmentAdapter).getItem(0)?.apply {
            if (this is TopUpDiamondsFragment) {
                val fragmentBinding = mBinding as RecyclerTextBinding
                fragmentBinding.titleText.text = value
            }
        }
        (mBinding.pager.adapter as TabFragmentAdapter).getItem(1)?.apply {
            if (this is TopUpCoinsFragment) {
                val fragmentBinding = mBinding as ListItemTextBinding
                fragmentBinding.nameView.text = value
            }
        }
    }

    override fun canShowLevelUp(): Boolean {
        return false
    }

    companion object {
        const val paramsKey = "top_up_type"
        const val DEFAULT_INDEX = 0

        /**
         * Without a type, the screen opens on the diamonds tab.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TopUpActivity::class.java)
            intent.putExtra(paramsKey, TopUpType.DIAMONDS)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, topUpType: TopUpType) {
            val intent = Intent(context, TopUpActivity::class.java)
            intent.putExtra(paramsKey, topUpType)
            context.startActivity(intent)
        }

        // The name the profile and room callers use for the typed start
        @JvmStatic
        fun startWithType(context: Context, topUpType: TopUpType) = start(context, topUpType)

        /**
         * The Fragment overloads take the intent's context from fragment.context and launch
         * through the fragment instead of through an activity.
         */
        @JvmStatic
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.context, TopUpActivity::class.java)
            intent.putExtra(paramsKey, TopUpType.DIAMONDS)
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun start(fragment: Fragment, topUpType: TopUpType) {
            val intent = Intent(fragment.context, TopUpActivity::class.java)
            intent.putExtra(paramsKey, topUpType)
            fragment.startActivity(intent)
        }
    }
}
