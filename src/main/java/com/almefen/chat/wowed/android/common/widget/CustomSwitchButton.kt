/*
 * Custom-drawn toggle whose look depends only on progress, which is 0 for off and 1 for on.
 * Setting checked jumps progress to an end value and redraws. A tap instead schedules a
 * SwitchAnimationTask on the shared Timer every 30 ms. onDraw blends the on color over the off
 * track and places the thumb from progress.
 */
package com.almefen.chat.wowed.android.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import app.ui.dialog2.SwitchAnimationTask
import app.util2.dpToPx
import com.almefen.chat.wowed.android.R

import java.util.Timer

class CustomSwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    var listener: ((Boolean) -> Unit)? = null
    var checked: Boolean = false
        set(value) {
            field = value
            // The setter never calls listener, and postInvalidate lets it run off the main thread.
            progress = if (checked)
                1.toFloat()
            else
                0.toFloat()
            postInvalidate()
        }

    var radius: Float = 0.toFloat()
    val padding = context.dpToPx(1.0)
    var thumbColor = Color.parseColor("#FFFFFF")
    var offColor = Color.parseColor("#DDDDDD")
    var onColor = Color.parseColor("#872DFF")
    var progress: Float = 0.toFloat()
    val animDuration = 300
    val paint = Paint()
    var rect = RectF()
    val timer = Timer()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CustomSwitchButton).run {
            offColor = getColor(R.styleable.CustomSwitchButton_off_color, Color.parseColor("#DDDDDD"))
            onColor = getColor(R.styleable.CustomSwitchButton_on_color, Color.parseColor("#872DFF"))
            thumbColor = getColor(R.styleable.CustomSwitchButton_thumb_color, Color.parseColor("#FFFFFF"))
            recycle()
        }

        // This is registered through super because this class's own setOnClickListener discards
        // its argument, so outside callers cannot replace it.
        super.setOnClickListener {
            // A tap acts only while progress is exactly 0 or 1, so tapping mid-transition
            // schedules nothing; isOn is true when starting from off.
            if (progress == 0f || progress == 1f) {
                val isOn = (progress == 0f)
                timer.scheduleAtFixedRate(SwitchAnimationTask(this, isOn), 0, 30)
            }
        }
    }


    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        radius = measuredHeight / 2f

        paint.reset()
        paint.color = offColor
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, radius, radius, paint)

        paint.reset()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = onColor
        // 设置透明
        paint.alpha = (255 * progress).toInt()
        // 绘制开启部分的背景
        canvas.drawRoundRect(rect, radius, radius, paint)

        paint.reset()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = thumbColor
        // For a 100x40 view the radius is 20, and the thumb centre x is 20 at progress 0 and 80 at
        // 1.
        canvas.drawCircle(((measuredWidth - 2 * radius) * progress + radius), measuredHeight / 2.toFloat(), radius - padding, paint)
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun setOnClickListener(l: OnClickListener?) {

    }

}
