/*
 * Watches the message input and shows the toolbar icons only while the text is empty, checking on
 * every change. The before and after hooks do nothing.
 */
package app.message.listener

import android.text.Editable
import android.text.TextWatcher
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

    class InputTextWatcher(private val activity: MessageActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.setToolbarIconsVisible(s.isNullOrEmpty())
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
