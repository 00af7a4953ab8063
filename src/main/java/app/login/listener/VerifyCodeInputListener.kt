/*
 * Reacts to the verification code view: a finished code goes to the view model as a phone reset
 * when the screen's type is RESET_PHONE and as a captcha check otherwise, and any typing hides the
 * code error hint.
 */
package app.login.listener

import android.view.View
import com.almefen.chat.wowed.android.login.view.activity.InputVerifyCodeActivity
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType
import com.wynsbin.vciv.VerificationCodeInputView

class VerifyCodeInputListener(
    private val activity: InputVerifyCodeActivity,
    private val phone: String,
    private val type: Int
) : VerificationCodeInputView.OnInputListener {
    override fun onComplete(code: String) {
        if (VerifyCodeType.RESET_PHONE == activity.verifyCodeType) {
            activity.mViewModel.resetPhone(phone, code, type)
        } else {
            activity.mViewModel.verifyCaptcha(phone, code, type)
        }

    }

    override fun onInput() {
        activity.mBinding.codeHintText.visibility = View.INVISIBLE
    }
}
