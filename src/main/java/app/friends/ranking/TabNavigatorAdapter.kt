/*
 * Supplies the tab strip for a pager indicator: one title view per string resource in tabs, plus a
 * rounded line indicator. The navigator asks getCount for the tab total, then calls getIndicator
 * once and getTitleView for each index. Each title view recolors its own TextView when the
 * navigator reports it selected or deselected. Clicks are forwarded with the tab index to
 * tabClickListener.
 */
package app.friends.ranking

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import app.util2.dpToPx
import com.almefen.chat.wowed.android.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Tab 導航器 Adapter，負責產生標籤指示器與標題元件。
 *
 * @property tabs 指定各 Tab 對應的標題資源 ID。
 * @property textSize Tab 文字的字體大小（sp）。
 * @property normalColor 未選取狀態下的文字顏色。
 * @property selectedColor 選取狀態下的文字顏色。
 * @property tabsColor Tab 指示器使用的顏色清單。
 * @property tabClickListener 點擊標籤時觸發的事件監聽器。
 */
class TabNavigatorAdapter(
    private val tabs: List<Int>,
    private val textSize: Float = 15f,
    private val normalColor: Int = Color.parseColor("#C0C0C0"),
    private val selectedColor: Int = Color.parseColor("#872DFF"),
    private val tabsColor: Array<Int> = arrayOf(Color.parseColor("#872DFF")),
    private val tabClickListener: (View, Int) -> Unit
) : CommonNavigatorAdapter() {

    /**
     * 取得目前設定內的 Tab 數量。
     */
    override fun getCount(): Int {
        return tabs.size
    }

    /**
     * 建立底部指示器並套用欄位尺寸與顏色。
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        // The line moves with an accelerating start edge and a decelerating end edge, so it
        // stretches and then shrinks as the selection slides.
        val indicator = LinePagerIndicator(context)
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(1.6f)
        indicator.mode = 2
        // The array is spread into varargs. With the single default color, every tab's indicator
        // uses it.
        indicator.setColors(*tabsColor)
        // Width, height and corner radius are given in dp and converted with dpToPx, so the 13 by
        // 3 line keeps its size on any screen density.
        indicator.lineWidth = 13f.dpToPx()
        indicator.lineHeight = 3f.dpToPx()
        indicator.roundRadius = 3f.dpToPx()
        return indicator
    }

    /**
     * 產生個別 Tab 的標題元件並設定顏色與點擊事件。
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(R.layout.item_tab)

        // The `!!` turns a missing view into an immediate NullPointerException instead of a later
        // null access.
        val tvTab = commonPagerTitleView.findViewById<TextView>(2131363263)!!
        // This overload treats the Int as a string resource ID, so tabs must hold string resource
        // IDs, not literal text.
        tvTab.setText(tabs[index])
        // The textSize property is interpreted in sp.
        tvTab.textSize = textSize
        tvTab.gravity = Gravity.CENTER
        commonPagerTitleView.onPagerTitleChangeListener =
            object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    // tvTab is captured from this call, so each listener recolors only its own
                    // tab.
                    tvTab.setTextColor(selectedColor)
                }

                // onLeave and onEnter are empty, so the color switches at once on selection change
                // instead of blending with scroll progress.
                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    tvTab.setTextColor(normalColor)
                }

                override fun onEnter(
                    index: Int,
                    totalCount: Int,
                    enterPercent: Float,
                    leftToRight: Boolean
                ) {
                }
            }
        commonPagerTitleView.setOnClickListener {
            // The index captured when the view was built is passed along with the clicked view.
            tabClickListener(it, index)
        }
        return commonPagerTitleView
    }
}
