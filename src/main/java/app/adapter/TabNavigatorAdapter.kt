/*
 * Supplies a MagicIndicator CommonNavigator with one title per entry in tabs, one shared line
 * indicator, and click forwarding to tabClickListener with the tab's position. Selected and
 * unselected title styling comes from TabTitleListener.
 */
package app.adapter

import com.blankj.utilcode.util.SizeUtils
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.almefen.chat.wowed.android.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TabNavigatorAdapter(
    internal val tabs: List<Int>,
    internal val tabClickListener: (view: View, tabPosition: Int) -> Unit,
) : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

    override fun getCount(): Int = tabs.size

    override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
        // MODE_EXACTLY draws the line at the fixed lineWidth of 50dp. The radius of 3.5dp is half
        // the 7dp height, which rounds the ends fully. The interpolators move the start and end
        // edges at different speeds while sliding.
        return LinePagerIndicator(context).run {
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(1.6f)
            mode = LinePagerIndicator.MODE_EXACTLY
            yOffset = SizeUtils.dp2px(7f).toFloat()
            setColors(Color.parseColor("#4F872DFF"))
            lineWidth = SizeUtils.dp2px(50f).toFloat()
            lineHeight = SizeUtils.dp2px(7f).toFloat()
            roundRadius = SizeUtils.dp2px(3.5f).toFloat()
            this
        }
    }

    override fun getTitleView(context: Context, position: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
        return CommonPagerTitleView(context).run {
            setContentView(R.layout.layout_tab_item)
            // The item layout must contain tv_name, or this throws.
            val titleView: TextView = findViewById(R.id.tv_name)!!
            titleView.setText(tabs[position])
            titleView.gravity = Gravity.CENTER
            setOnPagerTitleChangeListener(TabTitleListener(titleView))
            setOnClickListener {
                // The click only reports the position, and the caller has to switch the page
                // itself.
                tabClickListener(it, position)
            }
            this
        }
    }
}
