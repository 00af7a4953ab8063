/*
 * Two-button confirmation dialog that cannot be cancelled by back or outside touch. The tips text,
 * labels and actions are set through properties or setNegative/setPositive before showing. onStart
 * copies them into the views on every show and hides any button whose label is null or empty. A
 * click runs that button's action, if there is one, and then dismisses.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.ui.binding.FourTextBinding
import com.almefen.chat.wowed.android.R

class ConfirmDialog constructor(context: Context) :
    BaseDialog<FourTextBinding>(context) {
    var tips: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
    /**
     * Both defaults just dismiss, and the click listener also dismisses after the action.
     */
    var positiveAction: (() -> Unit)? = ConfirmDismissAction(this)
    var negativeAction: (() -> Unit)? = CancelDismissAction(this)

    override fun initViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvNegative.setOnClickListener {
            negativeAction?.invoke()
            dismiss()
        }
        binding.tvPositive.setOnClickListener {
            positiveAction?.invoke()
            dismiss()
        }
    }

    /**
     * Passing null as action leaves only the dismissal done by the click listener.
     */
    fun setNegative(text: String, action: (() -> Unit)? = CancelDismissAction(this)) {
        this.negativeText = text
        this.negativeAction = action
    }

    fun setPositive(text: String, action: (() -> Unit)? = ConfirmDismissAction(this)) {
        this.positiveText = text
        this.positiveAction = action
    }

    override fun onStart() {
        super.onStart()
        // A null tips keeps whatever text the view already has, while a null label blanks and
        // hides its button.
        tips?.run {
            binding.tvTips.setText(this)
        }
        binding.tvNegative.setText(negativeText)
        binding.tvPositive.setText(positiveText)
        binding.tvNegative.visibility =
            if (negativeText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvPositive.visibility =
            if (positiveText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_tips
    }
}
