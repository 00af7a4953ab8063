/*
 * Sets the gravity of the label's LinearLayout root from measured widths, so it must run after
 * both views are measured.
 */
package app.video.call.ui

import android.view.Gravity
import android.widget.LinearLayout
import com.almefen.chat.wowed.android.video.view.widget.CallRankLabelView

/**
 * 排行榜标签内容过宽时靠左，否则居中
 */
class RankLabelGravityTask(private val label: CallRankLabelView) : Runnable {
    override fun run() {
        val content = label.mBinding.root as LinearLayout
        // For a 200 px label the threshold is 220 px: content that is 220 px or wider aligns to
        // START.
        if (content.measuredWidth >= label.measuredWidth * 1.1) {
            content.gravity = Gravity.START
        } else {
            content.gravity = Gravity.CENTER
        }
    }
}
