/*
 * Enables the password submit view once the input has at least six characters, and hides the
 * inline error on every edit.
 */
package app.login.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.almefen.chat.wowed.android.login.view.activity.InputPasswordActivity

class PasswordTextWatcher(private val activity: InputPasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var isEnabled = false
        if (s != null) {
            val length = s.length
            // length > 5 means six or more: 5 characters keeps labelThree disabled and 6 enables
            // it, while null input also disables it.
            if (length > 5) {
                isEnabled = true
            }
        }
        activity.mBinding.labelThree.isEnabled = isEnabled
        activity.mBinding.labelOne.visibility = View.INVISIBLE
    }

    override fun afterTextChanged(s: Editable?) {}
}
