/*
 * Shows a minutes:seconds countdown that starts from the MMKV value `recharge_count_time` (300
 * when absent) and ticks once per second on the main thread. A tap saves the remaining seconds
 * back under that key, hides the view, stops the ticker and, when the context is a `BaseActivity`,
 * opens `GarteViaFragment` with the seconds as `startTime`. `setVisibility` is overridden to drive
 * a `ValueAnimator` whose updates go to `HomeCountTimeAnimatorListener`, which receives this view,
 * its `LinearLayout` params and the target visibility. `startCountdown` must be called to begin
 * ticking; `cancelCountdown` disposes the ticker.
 */
package com.almefen.chat.wowed.android.common.widget.gartevia

import com.blankj.utilcode.util.SizeUtils
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.gartevia.dialog.GarteViaFragment
import app.gartevia.dialog.HomeCountTimeAnimatorListener
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * 首页倒计时，点击弹出首充弹框
 */
class HomeCountTimeView : FrameLayout {

    private var minutesView: TextView? = null
    private var secondsView: TextView? = null

    /**
     * Filled by `setVisibility` and recomputed only while `cachedHeight` is still 0.
     */
    var cachedHeight = 0
    var cachedWidth = 0

    private var countdownSubscription: Disposable? = null
    /**
     * Loaded in `startCountdown`, decremented each tick and written to MMKV on tap.
     */
    private var remainingSeconds = 0

    private var animator: ValueAnimator? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_home_first_recharge, this)
        setBackgroundResource(R.drawable.ic_home_near_count_bg)
        minutesView = findViewById(R.id.minutes)
        secondsView = findViewById(R.id.seconds)
        setOnClickListener(object : OnClickListener{
            override fun onClick(v: View) {
                // Saving before disposing lets a later `startCountdown` resume; tapped at 187
                // seconds, the next start reads 187 instead of 300.
                MMKV.defaultMMKV()?.putInt("recharge_count_time", remainingSeconds)
                // This goes through the overridden `setVisibility`, so hiding uses the animator
                // path.
                visibility = View.GONE
                countdownSubscription?.dispose()
                // The dialog needs `supportFragmentManager`, so with any other context the tap
                // only hides the view and stops the ticker.
                if (context is BaseActivity<*, *>) {
                    val fragment = GarteViaFragment()
                    val bundle = Bundle()
                    bundle.putInt("startTime", remainingSeconds)
                    fragment.arguments = bundle
                    fragment.show(context.supportFragmentManager, "first_recharge_dialog")
                }
            }
        })

    }

    /**
     * Pads both parts to two digits; 125 gives minutes 2 as "02" and 125 % 60.0F = 5.0, shown as
     * "05". The Float remainder is converted with `toInt()` so no ".0" is shown.
     */
    private fun setTime(seconds: Int) {
        val minutes = seconds / 60
        if (minutes < 10) {
            minutesView?.text = "0" + minutes
        } else {
            minutesView?.text = minutes.toString()

        }

        val remainSecond = seconds % 60.0F
        if (remainSecond < 10) {
            secondsView?.text = "0" + remainSecond.toInt()
        } else {
            secondsView?.text = remainSecond.toInt().toString()

        }
    }

    fun startCountdown() {
        // 300 is used both when the key is missing and when `defaultMMKV()` returns null.
        remainingSeconds = MMKV.defaultMMKV()?.getInt("recharge_count_time", 300) ?: 300
        setTime(remainingSeconds)
        // `interval` first emits after one second, so the `setTime` call above shows the starting
        // value immediately.
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(countdownCount: Long) {
                    remainingSeconds--
                    setTime(remainingSeconds)
                    // At 0 the ticker is disposed and the view hides through the animated
                    // `setVisibility`.
                    if (remainingSeconds == 0) {
                        countdownSubscription?.dispose()
                        visibility = View.GONE
                    }
                }
            },
                CountdownErrorConsumer,
                CountdownCompleteAction,
                Functions.emptyConsumer())
    }

    fun cancelCountdown() {
        animation
        countdownSubscription?.dispose()
    }

    /**
     * Any focus change, gained or lost, sets the layout params to 50dp square.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        layoutParams.width = SizeUtils.dp2px(50.0f)
        layoutParams.height = SizeUtils.dp2px(50.0f)
    }

    /**
     * Size is cached once. If the view has no height yet, it is measured unconstrained, and a zero
     * width falls back to SizeUtils.dp2px(50.0f).
     */
    override fun setVisibility(visibility: Int) {
        if (cachedHeight == 0) {
            cachedHeight = height
            cachedWidth = width
            if (cachedHeight == 0) {
                measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                cachedHeight = measuredHeight
                cachedWidth = measuredWidth
                if (cachedWidth == 0) {
                    cachedWidth = SizeUtils.dp2px(50.0f)

                }
            }
        }

        // For VISIBLE the view is shown first and animated from 0 to 1. Other values animate from
        // 1 to 0 without calling `super.setVisibility` here, so the real hide is left to
        // `removeCountView`.
        if (visibility == View.VISIBLE) {
            animator = ValueAnimator.ofFloat(0f, 1f)
            super.setVisibility(visibility)
        } else {
            animator = ValueAnimator.ofFloat(1f, 0f)
        }
        // The cast requires the parent to give `LinearLayout.LayoutParams`; any other params type
        // throws `ClassCastException`.
        val lp = layoutParams as LinearLayout.LayoutParams
        animator?.addUpdateListener(HomeCountTimeAnimatorListener(
            this,
            lp,
            this,
            visibility
        ))
        animator?.start()
    }

    /** Hides or shows the view without the animation; called once the animated height reaches 0. */
    fun removeCountView(visibility: Int) {
        super.setVisibility(visibility)
    }

    /**
     * Errors from the interval are swallowed.
     */
    object CountdownErrorConsumer: Consumer<Throwable> {
        override fun accept(throwable: Throwable) {

        }
    }

    /**
     * Does nothing; `interval` does not complete on its own.
     */
    object CountdownCompleteAction: Action {
        override fun run() {

        }
    }

}
