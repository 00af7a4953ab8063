/*
 * Linear layout that measures itself as a square, using the offered width for both sides and
 * ignoring the offered height.
 */
package com.almefen.chat.wowed.android.mine.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class SquareLinearLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    // Measures the children with the height forced to the width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(0, widthMeasureSpec)
        val height = getDefaultSize(0, heightMeasureSpec)
        setMeasuredDimension(width, height)
        // Example: offered 420 wide by 100 tall, the children are laid out in an exact 420 by 420
        // box.
        val size = MeasureSpec.makeMeasureSpec(
            measuredWidth,
            MeasureSpec.EXACTLY
        )
        super.onMeasure(size, size)
    }
}
