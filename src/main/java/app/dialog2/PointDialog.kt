/*
 * Shows a dialog that back or an outside touch cannot cancel. valueTwo runs onCancel and
 * valueThree runs onConfirm, and each then dismisses the dialog.
 */
package app.dialog2

import android.content.Context
import com.almefen.chat.wowed.android.R
import app.dialog.BaseDialog
import app.ui.binding.StatsBaseBinding

class PointDialog(context: Context) : BaseDialog<StatsBaseBinding>(context) {
    override fun getLayoutId() = R.layout.dialog_points_ratio

    override fun initViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.valueTwo.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        binding.valueThree.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

    var pointRatio: Int? = 0
    var onConfirm: (() -> Unit)? = { dismiss() }
    var onCancel: (() -> Unit)? = { dismiss() }

    override fun onStart() {
        super.onStart()
        // pointRatio is written as a percentage when the dialog starts, so it must be set before
        // showing. A value of 30 shows as 30%, and null leaves the text unchanged.
        pointRatio?.let {
            binding.valueOne.text = "${it}%"
        }
    }
}
