/*
 * Text view whose background is always a GradientDrawable with a corner radius from its styled
 * attributes (0 by default), so setBackgroundColor recolors that rounded shape.
 */
package com.almefen.chat.wowed.android.mine.view.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.almefen.chat.wowed.android.R

class RoundTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView)
        val cornerRadius = array.getDimension(0, 0f)
        array.recycle()
        // This replaces any background given in XML. The cast in setBackgroundColor needs the
        // background to remain a GradientDrawable.
        background = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
        }
    }

    // Tints the rounded background instead of replacing it
    override fun setBackgroundColor(color: Int) {
        (background as GradientDrawable).setColor(color)
    }
}
