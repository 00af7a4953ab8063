/*
 * Adjusts the home screen on each ViewPager page change. The last page drops the top margin and
 * uses light status-bar text, other pages restore the given margin with dark text, and only page 1
 * shows the VIP button. On the first visit to page 1 it also writes a flag to MMKV and starts the
 * novice guide, wiring each guide layer to a HomeGuideClickListener with its own index from 0 to
 * 3.
 */
package app.home.events

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ui.binding.AbstractHomeMainBinding
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.home.viewmodel.HomeViewModel
import unnamed.HomeGuideClickListener

class PageChangeListener(
    private val activity: HomeActivity,
    private val params: ViewGroup.MarginLayoutParams,
    private val topMargin: Int
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        // lightMode is passed as statusBarDarkFont's flag, so it is true, meaning dark text, on
        // every page but the last.
        var lightMode = true
        if (position == activity.pagerAdapter.getCount() - 1) {
            params.topMargin = 0
            lightMode = false
        } else {
            params.topMargin = topMargin
        }

        // Changing fields of params does not trigger a new layout by itself, so the pager is asked
        // to lay out again.
        HomeActivity.getBinding(activity).mainViewPager.requestLayout()
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(activity)
        immersionBar.barParams.statusBarColor = activity.getColor(android.R.color.transparent)
        immersionBar.statusBarDarkFont(lightMode, 0.2f)
        immersionBar.init()

        if (position == 1) {
            activity.let { baseActivity ->
                val isInstall = MMKV.defaultMMKV()?.getString("show_first_open_app", "") != "1"
                if (isInstall) {
                    MMKV.defaultMMKV()?.putString("show_first_open_app", "1")
                    (HomeActivity.getViewModel(baseActivity) as HomeViewModel).resetNoviceGuide(true)
                    (HomeActivity.getBinding(baseActivity) as AbstractHomeMainBinding).vipNavBarContainer.visibility = View.VISIBLE
                    (HomeActivity.getBinding(baseActivity) as AbstractHomeMainBinding).vipNavBarInner.setOnClickListener(
                        HomeGuideClickListener(0, baseActivity)
                    )
                    (HomeActivity.getBinding(baseActivity) as AbstractHomeMainBinding).vipNavBarLayer1.setOnClickListener(
                        HomeGuideClickListener(1, baseActivity)
                    )
                    (HomeActivity.getBinding(baseActivity) as AbstractHomeMainBinding).vipNavBarLayer2.setOnClickListener(
                        HomeGuideClickListener(2, baseActivity)
                    )
                    (HomeActivity.getBinding(baseActivity) as AbstractHomeMainBinding).vipNavBarLayer3.setOnClickListener(
                        HomeGuideClickListener(3, baseActivity)
                    )
                }

                HomeActivity.getBinding(activity).btnVip.visibility = View.VISIBLE
            }
        } else {
            HomeActivity.getBinding(activity).btnVip.visibility = View.GONE
        }
    }
}
