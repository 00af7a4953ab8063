/*
 * Constraint layout that keeps itself square, taking its side from the width it is offered,
 * whatever height the parent allows.
 */
package com.almefen.chat.wowed.android.mine.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class SquareConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    // Measures the children with the height forced to the width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(0, widthMeasureSpec)
        val height = getDefaultSize(0, heightMeasureSpec)
        setMeasuredDimension(width, height)
        // The earlier setMeasuredDimension only supplies measuredWidth for this spec. Example: a
        // 300 by 500 offer becomes an exact 300 by 300 pass.
        val size = MeasureSpec.makeMeasureSpec(
            measuredWidth,
            MeasureSpec.EXACTLY
        )
        super.onMeasure(size, size)
    }
}
