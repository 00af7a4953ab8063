/*
 * Draws a pie wedge that shrinks clockwise from full to empty over duration milliseconds. A
 * java.util.Timer raises progress from 0 to 1 on its own thread and asks for redraws with
 * postInvalidate. startProgress resets progress and schedules the task, and stop cancels it
 * without a callback. When progress reaches 1, the task posts the callback and hides the view on
 * the UI thread. Detaching cancels the Timer, which cannot take new tasks after that, so
 * timerReleased makes the next startProgress build a fresh one.
 */
package com.almefen.chat.wowed.android.chat.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.util2.setVisible
import com.almefen.chat.wowed.android.R
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private val paint = Paint().apply {
        isAntiAlias = true
    }
    var filterColor = 0
    private var progress = 0f
    var duration = 10000
    private val rect = RectF()
    private var timerTask: TimerTask? = null
    private var timer = Timer()
    private var timerReleased = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView)
        filterColor = ta.getColor(R.styleable.CircleProgressView_filterColor, 0)
        duration = ta.getInt(R.styleable.CircleProgressView_duration, 10000)
        ta.recycle()
    }

    fun cancelTimerTask() {
        timerTask?.cancel()
    }

    /**
     * @param callback 结束动画后，回调
     */
    fun startProgress(callback: (() -> Unit)?) {
        setVisible(true)
        progress = 0f
        cancelTimerTask()
        if (timerReleased) {
            timer = Timer()
            timerReleased = false
        }
        timer.purge()
        timerTask = object : TimerTask() {
            override fun run() {
                if (progress < 1) {
                    // Each 50 ms tick adds 50/duration, so the default 10000 ms takes 200 ticks.
                    // min caps the last step at exactly 1.
                    progress = min(progress + 50f / duration, 1f)
                    postInvalidate()
                } else {
                    cancelTimerTask()
                    // The callback runs only if the view is still visible, so a view hidden by
                    // stop or elsewhere finishes without it.
                    if (visibility == VISIBLE) {
                        post {
                            callback?.invoke()
                            setVisible(false)
                        }
                    }
                }
            }
        }
        timer.scheduleAtFixedRate(timerTask!!, 0, 50)
    }

    /**
     * 手动结束，不回调
     */
    fun stop() {
        cancelTimerTask()
        setVisible(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimerTask()
        timer.cancel()
        timerReleased = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        paint.apply {
            // Once three quarters of the time has passed, the wedge switches from filterColor to a
            // fixed colour.
            color =
                if (progress <= 0.75f) filterColor else Color.parseColor("#C8FB0000")
            style = Paint.Style.FILL
        }
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()
        rect.set(0f, 0f, w, h)
        // A start angle of -90 is the top of the circle. At progress 0.25 the arc starts at 0
        // degrees and sweeps 270, so the gap grows clockwise from the top.
        canvas.drawArc(rect, progress * 360 - 90, (1 - progress) * 360, true, paint)
    }
}
