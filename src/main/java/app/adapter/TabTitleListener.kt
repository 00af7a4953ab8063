package app.adapter

import android.graphics.Color
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Selected titles become dark at 21sp, and the others grey at 18sp. The two progress callbacks are
 * empty, so the style only changes in onSelected and onDeselected, with no blending.
 */
class TabTitleListener(private val titleView: TextView) : CommonPagerTitleView.OnPagerTitleChangeListener {

    override fun onSelected(index: Int, totalCount: Int) {
        titleView.run {
            setTextColor(Color.parseColor("#00000A"))
            textSize = 21f
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        titleView.run {
            setTextColor(Color.parseColor("#C0C0C0"))
            textSize = 18f
        }
    }

    override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {

    }

    override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {

    }
}
