/*
 * A ViewPager that ignores touches unless canTouch is true, which it is not by default. It always
 * animates page changes made through setCurrentItem.
 */
package com.almefen.chat.wowed.android.home.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoSlidingViewPager : ViewPager {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    var canTouch = false

    /**
     * Passing true asks for a smooth scroll even while swiping is off.
     */
    override fun setCurrentItem(item: Int) = super.setCurrentItem(item, true)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return canTouch && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return canTouch && super.onTouchEvent(ev)
    }
}
