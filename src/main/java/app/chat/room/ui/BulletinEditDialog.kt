package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding.EditFieldBinding
import com.almefen.chat.wowed.android.R
import unnamed.InputDialogClickListener

/**
 * Edits the room bulletin: InputDialogClickListener hands the typed text to callback on the action
 * view and closes the dialog.
 */
class BulletinEditDialog(context: Context) : Dialog(context) {
    @JvmField var callback: ((String) -> Unit)? = null
    @JvmField var mBinding: EditFieldBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: EditFieldBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.layout_chat_bulletin_dialog, null, false)
        mBinding = binding
        setContentView(binding.root)
        binding.titleView.setOnClickListener(InputDialogClickListener(0, this))
        binding.actionView.setOnClickListener(InputDialogClickListener(1, this))
    }
}
