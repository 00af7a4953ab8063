/*
 * Centered tip dialog with a title, a message and up to two buttons. Callers configure it through
 * its properties and setters before showing it. onCreate then copies those stored values into the
 * inflated views once, so later changes do not reach views that already exist. A button with empty
 * text is hidden.
 */
package ui.dialog.tip

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.QuadTextBinding
import app.util2.setThrottledClickListener
import app.util2.setVisible
import app.util2.setupCenterDialog
import com.almefen.chat.wowed.android.R

class TipDialog @JvmOverloads constructor(
    context: Context
) : Dialog(context) {
    private lateinit var binding: QuadTextBinding

    var titleText: String = context.getString(R.string.tips)
    /**
     * setMessage must be called before the dialog is first shown, or onCreate throws on reading
     * this.
     */
    lateinit var msg: String

    fun setMessage(message: String) {
        msg = message
    }

    /**
     * Both texts start empty, so each button stays hidden until its setter supplies text.
     */
    private var cancelText: String = ""
    private var saveText: String = ""
    @JvmField
    var saveAction: () -> Unit = { dismiss() }
    @JvmField
    var cancelAction: (() -> Unit)? = { dismiss() }

    init {
        setupCenterDialog(0.7f)
    }

    /**
     * Passing null keeps the cancel button visible, but tapping it then does nothing.
     */
    fun setCancelButton(
        txt: String,
        action: (() -> Unit)? = DismissAction(this)
    ) {
        cancelText = txt
        cancelAction = action
    }

    fun setSaveButton(
        txt: String,
        action: () -> Unit
    ) {
        saveText = txt
        saveAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_chat_clean_message_tip_dialog, null, false)
        setContentView(binding.root)

        binding.title.text = titleText
        binding.msg.text = msg
        binding.cancel.text = cancelText
        binding.save.text = saveText

        // Visibility is decided only from the text; the default dismiss actions are never
        // reachable while a button is hidden.
        binding.cancel.setVisible(cancelText.isNotEmpty())
        binding.save.setVisible(saveText.isNotEmpty())

        // Clicks pass through the throttled listener helper before the stored action is invoked.
        setThrottledClickListener(binding.cancel, listener = View.OnClickListener {
            cancelAction?.invoke()
        })

        setThrottledClickListener(binding.save, listener = View.OnClickListener {
            saveAction.invoke()
        })
    }
}
