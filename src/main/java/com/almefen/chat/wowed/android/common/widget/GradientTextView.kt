/*
 * TextView that paints its text with a two-color linear gradient. The colors and orientation come
 * from XML attributes, and both colors fall back to the current text color, which gives uniform
 * text. The shader is rebuilt in onMeasure from the measured size. onDraw installs it on the paint
 * before the text is drawn.
 */
package com.almefen.chat.wowed.android.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.almefen.chat.wowed.android.R

//支持过度色TextView
class GradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var startColor = 0
    private var endColor = 0
    var orientation: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private var gradient: LinearGradient? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.GradientTextView).apply {
            startColor = getColor(R.styleable.GradientTextView_GradientTextView_start_color, currentTextColor)
            endColor = getColor(R.styleable.GradientTextView_GradientTextView_end_color, currentTextColor)
            orientation = getInt(R.styleable.GradientTextView_GradientTextView_orientation, 0)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Before the first measure, gradient is null, so the text draws in its plain color.
        paint.shader = gradient
        super.onDraw(canvas)
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // An orientation of 1 runs the gradient top to bottom down the centre line, for example
        // from (100,0) to (100,50) in a 200x50 view; any other value runs it left to right across
        // the middle.
        val horizontal = orientation == 1
        val startX = if (horizontal) measuredWidth / 2.toFloat() else 0f
        val startY = if (horizontal) 0f else measuredHeight / 2.toFloat()
        val endX = if (horizontal) measuredWidth / 2.toFloat() else measuredWidth.toFloat()
        val endY = if (horizontal) measuredHeight.toFloat() else measuredHeight / 2.toFloat()
        gradient = LinearGradient(startX, startY, endX, endY, startColor, endColor, Shader.TileMode.CLAMP)
    }

    fun setStartColor(color: String?) {
        // This only invalidates, so the new color reaches the shader the next time onMeasure runs.
        // A null color is ignored, and Color.parseColor throws on an unparseable string.
        color?.let {
            startColor = Color.parseColor(color)
            invalidate()
        }
    }

    fun setEndColor(color: String?) {
        color?.let {
            endColor = Color.parseColor(color)
            invalidate()
        }
    }

}
