/*
 * Watches the phone number field: the text grows from size 17 to 23 once any non-whitespace is
 * typed, and firstBox is enabled only when the input has at least five characters.
 */
package app.login.listener

import android.text.Editable
import android.text.TextWatcher
import com.almefen.chat.wowed.android.login.view.activity.InputPhoneActivity

class PhoneTextWatcher(private val activity: InputPhoneActivity) : TextWatcher {//文本框监听

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isBlank()) {
            activity.mBinding.editText.textSize = 17f
            activity.mBinding.firstBox.isEnabled = false
        } else {
            activity.mBinding.editText.textSize = 23f
            // Length counts spaces too, so " 1234" has 5 characters and enables the box.
            activity.mBinding.firstBox.isEnabled = s.length >= 5
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
