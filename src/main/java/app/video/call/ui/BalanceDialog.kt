/*
 * Shows the insufficient-balance layout in a dialog set up through setupCenterDialog with 0.7f.
 * Its two text views forward throttled clicks to a DialogClickListener tagged 0 and 1, each
 * holding this dialog.
 */
package app.video.call.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding.TwoTextBinding2
import app.util2.setThrottledClickListener
import app.util2.setupCenterDialog
import com.almefen.chat.wowed.android.R
import unnamed.DialogClickListener

class BalanceDialog(context: Context) : Dialog(context) {

    private val binding: TwoTextBinding2 = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.layout_insufficient_balance, null, false
    )
    var onConfirm: (() -> Unit)? = null

    init {
        setupCenterDialog(0.7f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated with no parent when the dialog is built, so its root already
        // exists when onCreate attaches it here.
        setContentView(binding.root)
        binding.titleText.setThrottledClickListener(listener = DialogClickListener(0, this))
        binding.subtitleText.setThrottledClickListener(listener = DialogClickListener(1, this))
    }
}
