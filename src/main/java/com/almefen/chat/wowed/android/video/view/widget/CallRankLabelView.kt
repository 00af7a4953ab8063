/*
 * Lays out up to eight rating labels as toggleable text views in a horizontal scroller and reports
 * each toggle through one optional callback. setLabels fills the views from a list, clears every
 * selection and fires the callback. getSelectedLabels reads back the texts of the views that are
 * currently selected.
 */
package com.almefen.chat.wowed.android.video.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.util2.setThrottledClickListener
import app.util2.setVisible
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.databinding.LayoutCallRankLabelBinding
import app.video.call.ui.RankLabelGravityTask

class CallRankLabelView : HorizontalScrollView {

    private var labelSelectedListener: (() -> Unit)? = null
    val mBinding: LayoutCallRankLabelBinding
    /**
     * The eight label views in layout order. setLabels uses indices 0 to 3 as the first half and 4
     * to 7 as the second half.
     */
    private val labelViews: Array<TextView>

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_call_rank_label,
            this,
            true,
        )
        labelViews = arrayOf(
            mBinding.label1, mBinding.label2, mBinding.label3, mBinding.label4,
            mBinding.label5, mBinding.label6, mBinding.label7, mBinding.label8,
        )
        labelViews.forEach {
            // Inside this listener, it is the clicked view, so each tap flips that label's
            // selection and then notifies the callback if one is set.
            it.setThrottledClickListener(100, View.OnClickListener {
                it.isSelected = !it.isSelected
                labelSelectedListener?.invoke()
            })
        }
    }

    fun getLabelSelected(): (() -> Unit)? {
        return labelSelectedListener
    }

    fun setLabelSelected(listener: (() -> Unit)?) {
        this.labelSelectedListener = listener
    }

    /**
     * Texts come back in view order, first-half views before second-half ones, and the list is
     * empty when nothing is selected.
     */
    fun getSelectedLabels(): ArrayList<String> {
        val labels = arrayListOf<String>()
        labelViews.forEach {
            if (it.isSelected) {
                labels.add(it.text.toString())
            }
        }
        return labels
    }

    fun setLabels(labelList: ArrayList<String>) {
        // 前一半标签放在前半部分视图，其余放在后半部分视图
        val halfCount = labelList.size / 2
        // Worked case with 5 labels: halfCount is 2, so views 0 and 1 get labels 0 and 1, and
        // views 4 to 6 get labels 2 to 4 through index - 4 + 2. Views 2, 3 and 7 are hidden. With
        // at most eight labels, each label gets a view.
        labelViews.forEachIndexed { index, v ->
            when {
                index in 0 until halfCount -> {
                    v.setVisible(true)
                    v.text = labelList[index]
                }
                (labelViews.size / 2 until labelViews.size / 2 + labelList.size - halfCount).contains(
                    index,
                ) -> {
                    v.setVisible(true)
                    v.text = labelList[index - (labelViews.size / 2) + halfCount]
                }
                else -> v.setVisible(false)
            }
            // Selection is reset on every view, visible or hidden, so no selection carries over
            // from an earlier label set.
            v.isSelected = false
        }
        // Fired after the reset, so the callback sees an empty selection.
        labelSelectedListener?.invoke()

        // Posting defers the task until the view's message queue runs it, which happens after the
        // visibility and text changes above.
        post(RankLabelGravityTask(this))
    }
}
