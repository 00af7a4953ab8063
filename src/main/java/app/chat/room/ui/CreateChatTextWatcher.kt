package app.chat.room.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the dialog's room name in step with the input and re-checks whether confirm is enabled.
 */
class CreateChatTextWatcher(val dialog: CreateChatDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        dialog.name = s?.toString().orEmpty()
        dialog.updateConfirmEnabled()
    }
}
