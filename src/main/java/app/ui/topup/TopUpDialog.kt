/*
 * Shows a dialog offering up to two diamond top-up options and the current balance. Back and
 * outside taps do not close it, so only its buttons dismiss it. Callers pass data through
 * showWithData, which stores it in fields before calling show(). onStart then reads those fields
 * to fill the views. Each option or confirm tap runs its callback, if one is set, and then
 * dismisses.
 */
package app.ui.topup

import android.content.Context
import android.view.View
import app.dialog.BaseDialog
import app.ui.binding.BaseGridBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel

class TopUpDialog(context: Context) : BaseDialog<BaseGridBinding>(context) {

    /**
     * Receives the chosen option model. It fires only when the list actually holds an entry for
     * the tapped slot.
     */
    var onOptionSelected: ((TopUpDiamondModel) -> Unit)? = null

    var onConfirm: (() -> Unit)? = null

    /**
     * Only the first two entries are used; the first fills slot 1 and the second fills slot 2.
     */
    var diamondOptions: List<TopUpDiamondModel>? = null

    /**
     * Shown as given, with no formatting. Null is shown as "0".
     */
    var balance: String? = null

    override fun getLayoutId(): Int = R.layout.dialog_message_top_up

    override fun initViews() {
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
        // Together with the next line, this makes the buttons the only way to leave the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.vOption1.setOnClickListener {
            diamondOptions?.let {
                if (it.isNotEmpty()) onOptionSelected?.invoke(it[0])
            }
            dismiss()
        }
        // A second option needs at least two entries; with one entry, tapping slot 2 only
        // dismisses.
        binding.vOption2.setOnClickListener {
            diamondOptions?.let {
                if (it.size >= 2) onOptionSelected?.invoke(it[1])
            }
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    /**
     * Both fields are set before show() so that onStart, which runs during show, sees the new
     * values.
     */
    fun showWithData(balance: String?, diamondOptions: List<TopUpDiamondModel>) {
        this.balance = balance
        this.diamondOptions = diamondOptions
        show()
    }

    override fun onStart() {
        super.onStart()
        diamondOptions?.let {
            // Views are switched to VISIBLE here and never hidden, so a missing slot keeps
            // whatever visibility the layout gives it.
            if (it.isNotEmpty()) {
                binding.vOption1.visibility = View.VISIBLE
                binding.tvDiamonds1.text = it[0].diamonds.toString()
                // The price is shown after a literal dollar sign, for example a price of 4.99
                // reads "$4.99".
                binding.tvPrice1.text = "\$" + it[0].price
            }
            if (it.size >= 2) {
                binding.vOption2.visibility = View.VISIBLE
                binding.tvDiamonds2.text = it[1].diamonds.toString()
                binding.tvPrice2.text = "\$" + it[1].price
            }
        }
        binding.tvBalance.text = balance ?: "0"
    }
}
