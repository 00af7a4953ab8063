/*
 * Centered dialog with a code input that hands each completed entry to inputCallback. Back press
 * and outside touch cannot close it; only its title or error views do. canSet must be set before
 * the first show, because onCreate reads it once to choose the subtitle and submit text.
 */
package app.chat.room.ui

import com.almefen.chat.wowed.android.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding.PasswordDialogBinding
import app.util2.setupCenterDialog
import app.util2.setVisible
import com.wynsbin.vciv.VerificationCodeInputView

class PasswordDialog(context: Context) : Dialog(context) {

    lateinit var binding: PasswordDialogBinding
    var text: String = ""
    var inputCallback: ((String) -> Unit)? = null
    @JvmField
    var dismissCallback: (() -> Unit)? = null
    var canSet: Boolean = true

    init {
        setupCenterDialog(0.7f)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_chat_set_password_dialog, null, false)
        setContentView(binding.root)
        // When canSet is true, the subtitle is hidden and the submit view is labelled cancel. When
        // it is false, the subtitle shows and the label is set_password.
        binding.subtitleView.setVisible(canSet.not())
        binding.submitView.setText(if (canSet) R.string.cancel else R.string
            .set_password)
        binding.passwordInput.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onComplete(text: String) {
                inputCallback?.invoke(text.toString())
            }

            override fun onInput() {}
        })
        setOnCancelListener { dismissCallback?.invoke() }
        binding.titleView.setOnClickListener {
            dismiss()
        }
        binding.errorView.setOnClickListener {
            dismiss()
        }
    }

}
