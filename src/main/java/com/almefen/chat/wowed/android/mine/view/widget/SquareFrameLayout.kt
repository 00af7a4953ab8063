/*
 * Frame layout that is always measured as a square, with its side equal to the width the parent
 * offers.
 */
package com.almefen.chat.wowed.android.mine.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    // Measures the children with the height forced to the width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(0, widthMeasureSpec)
        val height = getDefaultSize(0, heightMeasureSpec)
        setMeasuredDimension(width, height)
        // Passing one exact spec for both axes makes super size the frame and its children as a
        // square, e.g. 200 by 640 becomes 200 by 200.
        val size = MeasureSpec.makeMeasureSpec(
            measuredWidth,
            MeasureSpec.EXACTLY
        )
        super.onMeasure(size, size)
    }
}
