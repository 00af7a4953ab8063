/*
 * Shows up to three text rows taken from one semicolon-separated content string, with a button row
 * chosen by mode. onStart splits the content and fills the rows. Mode 0 shows cancel and the first
 * select button, and any other mode shows only the second select button. Both select buttons pass
 * mode to onSelect.
 */
package app.dialog2

import android.content.Context
import android.view.View
import app.dialog.BaseDialog
import app.ui.binding.BaseItemBinding2
import com.almefen.chat.wowed.android.R

    class MultiLineDialog(context: Context) : BaseDialog<BaseItemBinding2>(context) {

    /**
     * Both fields are read only in onStart, so they must be set before the dialog is shown.
     */
    var mode: Int = 0
    var content: String? = null

    var onSelect: ((Int) -> Unit)? = { dismiss() }
    var onCancel: (() -> Unit)? = { dismiss() }

    override fun getLayoutId() = R.layout.dialog_app_version_update

    override fun initViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvNegative.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        binding.tvPositive1.setOnClickListener {
            // The first select button dismisses after its callback.
            onSelect?.invoke(mode)
            dismiss()
        }
        // The second select button only runs the callback, and the dialog cannot be cancelled, so
        // closing is left to onSelect, whose default dismisses.
        binding.tvPositive2.setOnClickListener { onSelect?.invoke(mode) }
    }


    override fun onStart() {
        super.onStart()
        // Empty pieces are dropped, so "a;;b;" gives two items and two rows. Items past the third
        // are ignored.
        content?.split(";")?.filter { it.isNotEmpty() }?.apply {
            when {
                (size > 2) -> {
                    binding.vTxt1.visibility = View.VISIBLE
                    binding.vTxt2.visibility = View.VISIBLE
                    binding.vTxt3.visibility = View.VISIBLE

                    binding.tvTxt1.text = get(0)
                    binding.tvTxt2.text = get(1)
                    binding.tvTxt3.text = get(2)
                }
                (size > 1) -> {
                    binding.vTxt1.visibility = View.VISIBLE
                    binding.vTxt2.visibility = View.VISIBLE
                    binding.vTxt3.visibility = View.GONE

                    binding.tvTxt1.text = get(0)
                    binding.tvTxt2.text = get(1)
                }
                // With null content or an empty list, no branch runs and the rows keep their
                // layout visibility.
                isNotEmpty() -> {
                    binding.vTxt1.visibility = View.VISIBLE
                    binding.vTxt2.visibility = View.GONE
                    binding.vTxt3.visibility = View.GONE

                    binding.tvTxt1.text = get(0)
                }
            }
        }

        if (mode == 0) {
            binding.tvNegative.visibility = View.VISIBLE
            binding.tvPositive1.visibility = View.VISIBLE
            binding.tvPositive2.visibility = View.GONE
        } else {
            binding.tvNegative.visibility = View.GONE
            binding.tvPositive1.visibility = View.GONE
            binding.tvPositive2.visibility = View.VISIBLE
        }
    }
}
