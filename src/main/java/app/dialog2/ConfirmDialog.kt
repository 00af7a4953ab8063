/*
 * A modal two-button confirmation dialog. Callers set the labels and callbacks before showing it.
 * onStart copies the labels into the views and hides any button whose label is null or empty. Each
 * button runs its callback and then dismisses.
 */
package app.dialog2

import android.content.Context
import android.view.View
import app.dialog.BaseDialog
import app.ui.binding.TripleTextBinding
import com.almefen.chat.wowed.android.R

    /**
 * 通用确认框
 */
class ConfirmDialog(context: Context) : BaseDialog<TripleTextBinding>(context) {

    var positiveText: String? = null
    var negativeText: String? = null

    /**
     * The default callbacks dismiss, and the click handlers below also dismiss after calling them.
     */
    var onPositive: (() -> Unit)? = { dismiss() }
    var onNegative: (() -> Unit)? = { dismiss() }

    override fun getLayoutId() = R.layout.dialog_call_back

    override fun initViews() {
        // Neither outside taps nor the back key close it, so only a button ends it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvNegative.setOnClickListener {
            onNegative?.invoke()
            dismiss()
        }
        binding.tvPositive.setOnClickListener {
            onPositive?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.tvNegative.text = negativeText
        binding.tvPositive.text = positiveText

        binding.tvNegative.visibility = if (negativeText.isNullOrEmpty()) View.GONE
        else View.VISIBLE

        binding.tvPositive.visibility = if (positiveText.isNullOrEmpty()) View.GONE
        else View.VISIBLE
    }
}
