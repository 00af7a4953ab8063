/*
 * Shows a recharge countdown as four single digits for mm:ss plus a tick digit, driven by a 100 ms
 * RxJava interval observed on the main thread. `startCountdown` takes its start value from the
 * MMKV key `recharge_count_time`, the same key the home countdown writes. Each emission shows and
 * decrements `tickCounter`, and every ninth emission takes one second off `countTime`. At 0 it
 * shows "0", disposes the ticker and calls the callback set through `setCountFinishListener`,
 * which must be registered before that point to be called.
 */
package com.almefen.chat.wowed.android.common.widget.gartevia

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.R
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * 充值倒计时
 */
class RechargeTimeCountView : LinearLayout {

    private var minuteTensView: TextView? = null
    private var minuteOnesView: TextView? = null
    private var secondTensView: TextView? = null
    private var secondOnesView: TextView? = null
    private var tickView: TextView? = null

    var countdownSubscription: Disposable? = null
    /**
     * Set to 9 here and after each second, but not by `startCountdown`, so a second start
     * continues from the current tick.
     */
    private var tickCounter = 9
    /**
     * Used as the MMKV default in `startCountdown`.
     */
    var countTime = 10
    private var countFinishCallback: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.layout_recharge_count_time, this)
        setBackgroundResource(R.drawable.recharge_count_time_bg)
        gravity = Gravity.END
        orientation = HORIZONTAL
        minuteTensView = findViewById(R.id.minute_tens)
        minuteOnesView = findViewById(R.id.minute_ones)
        secondTensView = findViewById(R.id.second_tens)
        secondOnesView = findViewById(R.id.second_ones)
        tickView = findViewById(R.id.tick_view)
    }

    private fun setTime(seconds: Int) {
        // With 125 seconds, 125/60f = 2.08 gives tens 0 and ones 2, and 125 % 60f = 5 gives 0 and
        // 5, so the display reads 02:05. At 6000 seconds the minute tens field shows 10.
        minuteTensView?.text = (seconds / 60f / 10).toInt().toString()
        minuteOnesView?.text = (seconds / 60f % 10).toInt().toString()
        secondTensView?.text = (seconds % 60f / 10).toInt().toString()
        secondOnesView?.text = (seconds % 60f % 10).toInt().toString()

    }

    fun startCountdown(countTime: Int) {
        // The stored value wins, with the current countTime as its default. The argument is used
        // only when MMKV.defaultMMKV() yields null.
        this.countTime = MMKV.defaultMMKV()?.getInt("recharge_count_time", this.countTime) ?: countTime
        setTime(this.countTime)
        // The first emission comes 100 ms after subscribing.
        countdownSubscription = Observable.interval(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(countdownCount: Long) {
                    // The digit is shown before decrementing, so the field cycles 9 down to 1.
                    // When the counter reaches 0 a second passes, which makes one counted second
                    // take 9 × 100 ms.
                    tickView?.text = tickCounter.toString()
                    tickCounter--
                    if (tickCounter == 0) {
                        this@RechargeTimeCountView.countTime--
                        setTime(this@RechargeTimeCountView.countTime)
                        tickCounter = 9
                        if (this@RechargeTimeCountView.countTime == 0) {
                            tickView?.text = "0"
                            // Disposing suppresses `onComplete`, so the "0" is set explicitly just
                            // above.
                            countdownSubscription?.dispose()
                            countFinishCallback?.invoke()

                        }
                    }
                }
            },
                RechargeErrorConsumer,
                object : Action {
                    override fun run() {
                        tickView?.text = "0"
                    }
                },
                Functions.emptyConsumer())
    }

    /**
     * Passing null removes the callback.
     */
    fun setCountFinishListener(callback: (() -> Unit)?) {
        this.countFinishCallback = callback
    }

    /**
     * Errors from the interval are swallowed.
     */
    object RechargeErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {

        }
    }

}
