/*
 * Builds the tab strip for a MagicIndicator CommonNavigator: one text tab per entry in tabs, with
 * a short rounded line under the current tab. The navigator asks getCount for the number of tabs,
 * calls getTitleView once per index and getIndicator once. Each title view recolors its own
 * TextView when the library reports a selection change, and it passes clicks on to
 * tabClickListener with the tab's index. The selected and normal colors are read once, when the
 * adapter is built, and all tabs share them.
 */
package app.friends.ranking

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import app.util.ResourceUtils
import com.almefen.chat.wowed.android.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * tabs holds string resource ids, because each entry goes to TextView.setText(Int). tabsColor is
 * spread into the indicator's colors.
 */
class TabNavigatorAdapter2(private val tabs: List<Int>,private val tabsColor: Array<Int>,private val tabClickListener: (View,Int) -> Unit): CommonNavigatorAdapter() {
    private val selectedColor = ResourceUtils.color(R.color.intercept_dialog_cancel_button_text_color)
    private val normalColor = ResourceUtils.color(R.color.intercept_dialog_top_separator_color)

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(1.6f)
            // In MODE_EXACTLY the line is drawn at the fixed lineWidth of 13dp, whatever the width
            // of the title under it.
            mode = LinePagerIndicator.MODE_EXACTLY
            // The spread passes the whole array as varargs, and the indicator picks among these
            // colors by page position.
            setColors(*tabsColor)
            lineWidth = ResourceUtils.dp(13f)
            lineHeight = ResourceUtils.dp(3f)
            roundRadius = ResourceUtils.dp(3f)
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPaperTitleView = CommonPagerTitleView(context)
        commonPaperTitleView.setContentView(R.layout.view_tab_text)
        // The !! means view_tab_text must contain a TextView with id tab_text, or building the tab
        // throws.
        commonPaperTitleView.findViewById<TextView>(R.id.tab_text)!!.apply {
            setText(tabs[index])
            gravity = Gravity.CENTER
            // The listener is set inside apply, so setTextColor recolors this TextView. onLeave
            // and onEnter are empty, so the color switches at selection instead of blending during
            // a swipe.
            commonPaperTitleView.setOnPagerTitleChangeListener(object: CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    setTextColor(selectedColor)
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    setTextColor(normalColor)
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
            })
            // The callback gets the clicked view and the index captured when this title view was
            // built.
            commonPaperTitleView.setOnClickListener {
                tabClickListener(it,index)
            }
        }
        return commonPaperTitleView
    }
}
