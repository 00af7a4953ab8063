/*
 * Handles the captcha check result as a Pair of the entered code and a Boolean outcome. On success
 * it goes on to phone entry for INPUT_PHONE, or, for any other type, stores the code in
 * ActivityStack.phoneLoginModel and opens SetPasswordActivity. On failure it shows the code hint.
 */
package app.login.listener

import androidx.lifecycle.Observer
import android.view.View
import app.login.sdk.ActivityStack
import com.almefen.chat.wowed.android.login.view.activity.InputPhoneActivity
import com.almefen.chat.wowed.android.login.view.activity.InputVerifyCodeActivity
import com.almefen.chat.wowed.android.login.view.activity.SetPasswordActivity
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType

class VerifyCodeObserver<T>(private val activity: InputVerifyCodeActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val result = value as Pair<*, *>
        if (result.second as Boolean) {
            if (VerifyCodeType.INPUT_PHONE == activity.verifyCodeType) {
                InputPhoneActivity.start(activity, activity.verifyCodeType)
            } else {
                // The code is stored before the next screen starts, so the shared model already
                // holds it when SetPasswordActivity opens.
                ActivityStack.phoneLoginModel.captcha = result.first as String
                SetPasswordActivity.start(activity, activity.verifyCodeType)
            }
        } else {
            // VerifyCodeInputListener.onInput hides this again.
            activity.mBinding.codeHintText.visibility = View.VISIBLE
        }
    }
}
