/*
 * Supplies a MagicIndicator CommonNavigator with one title per string resource ID in tabs and a
 * single line indicator. Each title is inflated from a layout and, when clicked, passes its view
 * and position to tabClickListener. getCount follows the size of tabs, so the navigator builds
 * exactly one title per entry.
 */
package app.friends.ranking

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.almefen.chat.wowed.android.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import app.util2.dpToPx

class TabIndicatorAdapter(
    private val tabs: List<Int>,
    private val tabClickListener: (View?, Int) -> Unit
) :
    CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // Different interpolators for the line's start and end make its two ends move at different
        // speeds while the pager scrolls.
        indicator.setStartInterpolator(AccelerateInterpolator())
        indicator.setEndInterpolator(DecelerateInterpolator(1.6f))
        // MODE_EXACTLY makes the line use the fixed lineWidth of 10 dp instead of the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
        indicator.setColors(Color.parseColor("#FFD600"))
        indicator.lineWidth = 10.0f.dpToPx().toFloat()
        indicator.lineHeight = 3.0f.dpToPx().toFloat()
        indicator.roundRadius = 3.0f.dpToPx().toFloat()
        return indicator
    }

    override fun getTitleView(context: Context, position: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        titleView.setContentView(R.layout.item_pagetitle_layout)
        // The !! throws if the title layout has no subtitleView.
        val textView = titleView.findViewById<TextView>(R.id.subtitleView)!!
        // tabs holds string resource IDs, so this calls the Int overload of setText, which
        // resolves the text from resources.
        textView.setText(tabs[position])
        textView.gravity = Gravity.CENTER
        // The lambda captures this title's position, so a click reports the tab index rather than
        // any view state.
        titleView.setOnClickListener { v -> tabClickListener.invoke(v, position) }
        return titleView
    }
}
