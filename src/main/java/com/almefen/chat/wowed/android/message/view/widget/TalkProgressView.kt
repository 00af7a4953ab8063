/*
 * Draws a circular progress arc with a bitmap cursor sitting at the arc's leading end. The
 * constructor reads colour, stroke width, maximum, style and start angle from styled attributes.
 * animateProgress clamps the target, then either runs a one-second animator or sets the value at
 * once. Both paths go through setProgress, which stores the shared progress field and invalidates,
 * so onDraw repaints from it. The arc's bounding square is built on the first draw and reused
 * after that.
 */
package com.almefen.chat.wowed.android.message.view.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.Keep

import com.almefen.chat.wowed.android.R

class TalkProgressView : View {
    private val paint = Paint()
    private val color: Int
    private val strokeWidth: Float
    private var maxProgress: Float
    private val style: Int
    private val startAngle: Int
    private var progress = 0f
    private var arcRect: RectF? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.TalkProgressView
        )
        // attribute indices within R.styleable.TalkProgressView
        color = typedArray.getColor(0, -0x1)
        // The stroke width is read as a dimension in pixels, with a default of 5.
        strokeWidth =
            typedArray.getDimension(3, 5f)
        maxProgress =
            typedArray.getInteger(1, 100).toFloat()
        style = typedArray.getInt(2, 0)
        // Canvas angles run clockwise from three o'clock, so the default of 270 starts the arc at
        // twelve o'clock.
        startAngle = typedArray.getInt(4, 270)
        typedArray.recycle()
    }

    /**
     * The bitmap is decoded once per view, and its width sets how far the arc is inset in onDraw.
     */
    var cursorBitmap: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.ic_im_talk_progress_cursor)
    /**
     * Called by the update listener in animateProgress on every animation frame, and directly
     * when no animation is requested. It stays private to callers.
     */
    @Keep
    private fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    /**
     * 进度动画
     */
    fun animateProgress(progress: Float, animate: Boolean) {
        var pro = progress
        require(pro >= 0) { "progress not less than 0" }
        // Targets above the maximum are clamped: with a max of 100, a request of 150 becomes 100.
        if (pro > maxProgress) {
            pro = maxProgress
        }
        if (animate) {
            // The animation starts from the progress currently drawn, so a new call continues from
            // wherever the display is.
            val animator = ValueAnimator.ofFloat(
                this.progress,
                pro
            )
            animator.addUpdateListener { setProgress(it.animatedValue as Float) }
            // The animation runs for 1000 ms at constant speed.
            animator.duration = 1000
            animator.interpolator = LinearInterpolator()
            animator.start()
        } else {
            setProgress(pro)
        }
    }

    fun getCurrentProgress(): Float {
        return progress
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is inset by half the cursor width so the cursor stays inside the view, using
        // integer division. For example, width 200 and cursor 40 give radius 80, centre 100 and a
        // square from 20 to 180. The vertical centre also uses the width.
        val radius = width / 2 - cursorBitmap.width / 2
        val center = width / 2
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth
        paint.color = color
        if (arcRect == null) {
            arcRect = RectF(
                (center - radius).toFloat(), (center - radius).toFloat(), (
                        center + radius).toFloat(), (center + radius).toFloat()
            )
        }
        if (arcRect != null) {
            // The sweep is the share of the maximum in degrees: 25 of 100 gives 90.
            val sweepAngle = progress * 360 / maxProgress
            // Style 0 draws an outline arc, and style 1 draws a filled wedge to the centre. Any
            // other style draws no arc, but the cursor is still drawn.
            if (style == 0) {
                paint.style = Paint.Style.STROKE
                canvas.drawArc(arcRect!!, startAngle.toFloat(), sweepAngle, false, paint)
            } else if (style == 1) {
                paint.style = Paint.Style.FILL_AND_STROKE
                canvas.drawArc(arcRect!!, startAngle.toFloat(), sweepAngle, true, paint)
            }
            /**
             * draw cursor
             * 绘制光标
             */
            val rad: Double = ((startAngle + sweepAngle) % 360).toDouble() / 180 * Math.PI
            // The end angle is converted to radians: start 270 plus sweep 90 gives 0, so the
            // cursor centre lands at (center + radius, center). Half the bitmap width is
            // subtracted from x and y so the bitmap is centred on that point.
            val x: Float = Math.cos(rad).toFloat() * radius + center -
                    cursorBitmap.width / 2
            val y: Float = radius * Math.sin(rad).toFloat() + center -
                    cursorBitmap.width / 2
            canvas.drawBitmap(cursorBitmap, x, y, null)
        }
    }

    /**
     * This does not invalidate or re-clamp the current progress, so the change shows on the next
     * draw.
     */
    fun setMaxProgress(maxProgress: Float) {
        require(maxProgress >= 0) { "max not less than 0" }
        this.maxProgress = maxProgress
    }
}
