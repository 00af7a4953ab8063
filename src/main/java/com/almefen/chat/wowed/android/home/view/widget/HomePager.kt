/*
 * A ViewPager whose swiping and page animation both depend on scrollable. When it is false, the
 * default, touches are ignored and setCurrentItem jumps straight to the page.
 */
package com.almefen.chat.wowed.android.home.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HomePager(context: Context, attr: AttributeSet?): ViewPager(context, attr) {

    var scrollable = false

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, scrollable)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }
}
