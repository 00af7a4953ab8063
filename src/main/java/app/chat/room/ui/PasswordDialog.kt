package app.chat.room.ui

import com.almefen.chat.wowed.android.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding.PasswordDialogBinding
import app.util2.setupCenterDialog
import app.util2.setVisible

/**
 * Back press and outside touch are ignored; its own views close it only through the title or close
 * view.
 */
class PasswordDialog(context: Context) : Dialog(context) {

    lateinit var binding: PasswordDialogBinding
    var text: String = ""
    var inputCallback: ((String) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    var canSet: Boolean = true

    init {
        setupCenterDialog(0.7f)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.password_dialog, null, false)
        setContentView(binding.root)
        binding.messageView.setVisible(canSet.not())
        binding.acceptView.setText(if (canSet) R.string.cancel else R.string
            .set_password)
        // Fires on completed input but leaves the dialog open; the caller decides when to dismiss.
        binding.codeView.setOnInputListener(object : Code6InputView.OnInputListener {
            override fun onInputCompleted(text: CharSequence) {
                inputCallback?.invoke(text.toString())
            }
        })
        // dismiss() never reaches this listener, so dismissCallback runs only when cancel() is
        // called.
        setOnCancelListener { dismissCallback?.invoke() }
        binding.titleView.setOnClickListener {
            dismiss()
        }
        binding.closeView.setOnClickListener {
            dismiss()
        }
    }

}
