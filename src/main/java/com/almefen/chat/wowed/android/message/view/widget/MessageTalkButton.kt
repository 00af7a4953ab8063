/*
 * A hold-to-talk button that records audio through RecordManager while pressed and shows a centred
 * popup with a timer and progress. tickRunnable adds one to elapsedSeconds each second until
 * maxDuration. Dragging outside the button switches the popup to a cancel hint. Releasing inside,
 * or timing out, finishes the recording, and releasing outside cancels it. The record result
 * listener passes the file and seconds to talkResultListener only when elapsedSeconds has reached
 * minDuration, so the tick, finishRecording and that listener all share elapsedSeconds.
 */
package com.almefen.chat.wowed.android.message.view.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.PermissionUtils
import app.util2.isPointInView
import com.zlw.main.recorderlib.RecordManager
import com.blankj.utilcode.util.SizeUtils.dp2px
import java.io.File

class MessageTalkButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context,
    attrs) {
    /**
     * These four views live in the popup's layout, not in the button.
     */
    lateinit var statusIcon: ImageView
    lateinit var progressView: TalkProgressView
    lateinit var durationText: TextView
    lateinit var tipsText: TextView

    lateinit var popupWindow: PopupWindow
    /**
     * Closes the popup after a delay; used to keep the too-short warning visible for a while.
     */
    lateinit var dismissRunnable: Runnable

    /**
     * Limits in seconds: recording stops at maxDuration, and results shorter than minDuration are
     * not reported.
     */
    var maxDuration: Int = 30
    var minDuration: Int = 3
    /**
     * Reset on press and on cancel, but kept after a normal finish so the result listener can
     * check it.
     */
    var elapsedSeconds: Int = 0
    var talkResultListener: ((File, Int) -> Unit)? = null

    init {
        setBackgroundResource(2131232063.toInt())
        val popupView = LayoutInflater.from(context).inflate(
            2131558738.toInt(), null)
        statusIcon = popupView.requireViewById(2131362574.toInt())
        progressView = popupView.requireViewById(2131363486.toInt())
        durationText = popupView.requireViewById(2131363204.toInt())
        tipsText = popupView.requireViewById(2131363352.toInt())
        // The popup is a 160 dp square.
        val px = dp2px(160f)
        popupWindow = PopupWindow(popupView, px, px)
        dismissRunnable = object : Runnable {
            override fun run() {
                popupWindow.dismiss()
            }
        }
        // Any dismissal stops the ticking and clears a pending delayed dismiss, so a closed popup
        // does not keep counting.
        popupWindow.setOnDismissListener {
            removeCallbacks(tickRunnable)
            removeCallbacks(dismissRunnable)
        }
        // Because finishRecording(false) zeroes elapsedSeconds before stop(), a cancelled
        // recording fails this check, as does one released at 2 s with the minimum of 3.
        RecordManager.getInstance().setRecordResultListener { file ->
            if (elapsedSeconds >= minDuration) {
                talkResultListener?.invoke(file, elapsedSeconds)
            }
        }
    }

    /**
     * Initialized after init, but init only uses it inside the dismiss listener, which runs later.
     */
    val tickRunnable = object : Runnable {
        override fun run() {
            elapsedSeconds++
            updateProgress(elapsedSeconds, true)
            // Reposts itself each second; when the count reaches 30 with the default maxDuration,
            // it finishes as if released inside.
            if (elapsedSeconds < maxDuration) {
                postDelayed(this, 1000)
            } else {
                finishRecording(true)
            }
        }
    }

    fun updateProgress(seconds: Int, animate: Boolean) {
        // Formats under a minute as 00:ss: 7 gives "00:07" and 25 gives "00:25".
        if (seconds >= 10) {
            durationText.text = "00:$seconds"
        } else {
            durationText.text = """00:0$seconds"""
        }
        // Passing false at press time sets the starting value without animating.
        progressView.animateProgress(seconds.toFloat(), animate)
    }

    fun finishRecording(isEnd: Boolean) {
        // isEnd is true on release inside or on timeout; a too-short recording keeps the popup up
        // as a warning for 2 s.
        if (isEnd) {
            if (elapsedSeconds < minDuration) {
                statusIcon.setImageResource(2131231433.toInt())
                tipsText.setText(2131886411.toInt())
                progressView.visibility = GONE
                durationText.visibility = GONE
                val layoutParams = tipsText.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = dp2px(10f)
                postDelayed(dismissRunnable, (2 * 1000).toLong())
            } else {
                // Dismissing the popup fires its listener, which stops the tick.
                popupWindow.dismiss()
            }
        } else {
            // Zeroed before stop() so the result listener rejects the cancelled file.
            elapsedSeconds = 0
            popupWindow.dismiss()
        }
        // In all three cases the button text is reset and recording stops.
        setText(2131886480.toInt())
        RecordManager.getInstance().stop()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                // If any of the three permissions is missing, they are requested and this press
                // records nothing.
                if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                    setText(2131886704.toInt())
                    statusIcon.setImageResource(2131231431.toInt())
                    tipsText.setText(2131886763.toInt())
                    progressView.visibility = VISIBLE
                    durationText.visibility = VISIBLE
                    val layoutParams = tipsText.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = dp2px(2f)
                    // context must be an Activity; otherwise this cast throws ClassCastException.
                    popupWindow.showAtLocation((context as Activity).window.decorView, 17, 0, 0)
                    RecordManager.getInstance().start()
                    // Restarts at 00:00; the first tick comes one second later.
                    elapsedSeconds = 0
                    updateProgress(elapsedSeconds, false)
                    postDelayed(tickRunnable, 1000)
                } else {
                    PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO).request()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                durationText.visibility = VISIBLE
                // The same inside test is used on ACTION_UP, so the hint shown here matches what a
                // release would do.
                if (isPointInView(event.rawX.toInt(), event.rawY.toInt())) {
                    progressView.visibility = VISIBLE
                    statusIcon.setImageResource(2131231431.toInt())
                    tipsText.setText(2131886763.toInt())
                } else {
                    progressView.visibility = GONE
                    statusIcon.setImageResource(2131231432.toInt())
                    tipsText.setText(2131886703.toInt())
                }
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                // Guarded by isShowing, so a press that only requested permissions has nothing to
                // finish.
                if (popupWindow.isShowing) {
                    finishRecording(isPointInView(event.rawX.toInt(), event.rawY.toInt()))
                }
            }
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true
    }
}
