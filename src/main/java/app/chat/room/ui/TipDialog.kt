/*
 * Centered two-button confirmation dialog: save runs onConfirm and then dismisses, while cancel
 * only dismisses.
 */
package app.chat.room.ui

import com.almefen.chat.wowed.android.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.QuadTextBinding
import app.util2.setupCenterDialog

class TipDialog(context: Context) : Dialog(context) {

    /**
     * Assigned in onCreate, so it is usable only once the dialog has been created, which normally
     * happens on show().
     */
    lateinit var binding: QuadTextBinding

    init {
        setupCenterDialog(0.7f)
    }

    var onConfirm: (() -> Unit)? = null

    /**
     * Kind 0 dismisses with no callback. Kind 1 invokes onConfirm first, so the callback runs
     * while the dialog is still showing. Any other kind throws.
     */
    private class DialogDismissClickListener(private val kind: Int, private val dialog: TipDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            when (kind) {
                0 -> {
                    dialog.dismiss()
                }
                1 -> {
                    dialog.onConfirm?.invoke()
                    dialog.dismiss()
                }
                else -> throw NullPointerException()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.tip_dialog, null, false)
        setContentView(binding.root)
        binding.cancel.setOnClickListener(DialogDismissClickListener(0, this))
        binding.save.setOnClickListener(DialogDismissClickListener(1, this))
    }
}
