/*
 * Draws a two-label header, following and explore, with an indicator under the selected label, and
 * switches mViewPager to match. Clicks go through LibraryTabClickListener, which calls
 * setSelectedItem to set colors, text sizes and indicator position, then sets the pager item.
 * onMeasure caches the label and indicator widths that the centering math uses.
 */
package com.almefen.chat.wowed.android.home.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.almefen.chat.wowed.android.R
import app.util.log.Logger

class LibraryTab : RelativeLayout {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_library_tab, this)
        normalColor = context.getColor(R.color.textNormal)
        selectedColor = context.getColor(R.color.textMax)
        selectedTextSize = 20f
        normalTextSize = 17f
        followingText = findViewById<TextView>(R.id.following)!!
        exploreText = findViewById<TextView>(R.id.explore)!!
        indicator = findViewById<View>(R.id.indicator)!!
        exploreText.setOnClickListener(LibraryTabClickListener(0, this))
        followingText.setOnClickListener(LibraryTabClickListener(1, this))
        // Posting defers this until layout has given the labels their left edges and measured
        // widths; run directly, those would all still be 0.
        post { setSelectedItem(0) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        followingWidth = followingText.measuredWidth
        exploreWidth = exploreText.measuredWidth
        indicatorWidth = indicator.measuredWidth
    }

    private var followingWidth = 0
    private var exploreWidth = 0
    private var indicatorWidth = 0

    private val normalColor: Int
    private val selectedColor: Int
    private val selectedTextSize: Float
    private val normalTextSize: Float
    private lateinit var followingText: TextView
    private lateinit var exploreText: TextView
    private lateinit var indicator: View
    lateinit var mViewPager: ViewPager

    /**
     * Position 0 highlights following; any other value highlights explore.
     */
    private fun setSelectedItem(position: Int) {
        followingText.setTextColor(if (position == 0) selectedColor else normalColor)
        exploreText.setTextColor(if (position == 0) normalColor else selectedColor)
        followingText.textSize = if (position == 0) selectedTextSize else normalTextSize
        exploreText.textSize = if (position == 0) normalTextSize else selectedTextSize
        val itemLeft = if (position == 0) followingText.left else exploreText.left
        val itemWidth = if (position == 0) followingWidth else exploreWidth
        // Centers the indicator under the label. With itemWidth 100, indicatorWidth 20 and
        // itemLeft 40, left is (100 - 20) / 2 + 40 = 80. Integer division drops an odd remainder.
        val left = (itemWidth - indicatorWidth) / 2 + itemLeft
        Logger.logInfo("=== sam ===", "selected position => $position   left => $left")
        indicator.x = left.toFloat()
    }

    /**
     * Index 0 is the explore label and opens page 1; index 1 is following and opens page 0.
     * mViewPager must be assigned before any click, or the lateinit access throws.
     */
    class LibraryTabClickListener(private val index: Int, private val libraryTab: LibraryTab) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    libraryTab.setSelectedItem(1)
                    libraryTab.mViewPager.currentItem = 1
                }
                1 -> {
                    libraryTab.setSelectedItem(0)
                    libraryTab.mViewPager.currentItem = 0
                }
                else -> throw NullPointerException()
            }
        }
    }
}
