package com.almefen.chat.wowed.android.mine.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class TabViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {
    // Swiping is disabled; pages change only through setCurrentItem
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    /**
     * Never intercepting lets child views still get their touches, while the pager itself never
     * starts a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    // Switches pages without smooth scrolling
    override fun setCurrentItem(item: Int) {
        // The two-argument overload is not overridden, so callers can still request a smooth
        // scroll through it.
        super.setCurrentItem(item, false)
    }
}
