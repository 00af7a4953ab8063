/*
 * Routes the phone-entry step once the number has been checked. The value is a Pair of the phone
 * number and a Boolean. The observer first records the number, country and registration channel in
 * the shared ActivityStack.phoneLoginModel, which later screens read, then picks the next screen
 * from the activity's verifyCodeType.
 */
package app.login.listener

import androidx.lifecycle.Observer
import android.content.Intent
import app.login.sdk.ActivityStack
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.login.view.activity.InputPasswordActivity
import com.almefen.chat.wowed.android.login.view.activity.InputPhoneActivity
import com.almefen.chat.wowed.android.login.view.activity.InputVerifyCodeActivity
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType

class PhoneNextObserver<T>(private val activity: InputPhoneActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val result = value as Pair<*, *>
        ActivityStack.phoneLoginModel.run {
            registerChannel = 5
            countryCode = activity.country.code
            countryName = activity.country.name
            countryTelArea = activity.country.telArea
            // This throws if the first element is null or is not a String.
            tel = result.first as String
        }
        if (VerifyCodeType.LOGIN == activity.verifyCodeType) {
            // For LOGIN, true opens password entry and false goes to code verification with the
            // same type.
            if (result.second as Boolean) {
                activity.startActivity(Intent(activity, InputPasswordActivity::class.java))
            } else {
                InputVerifyCodeActivity.start(activity, activity.verifyCodeType)
            }

        } else if (VerifyCodeType.INPUT_PHONE == activity.verifyCodeType) {
            // For INPUT_PHONE, true only shows login_phone_tips and stays on this screen; false
            // verifies a code under RESET_PHONE rather than the current type.
            if (result.second as Boolean) {
                ToastUtils.showShort(R.string.login_phone_tips)
            } else {
                InputVerifyCodeActivity.start(activity, VerifyCodeType.RESET_PHONE)
            }
        } else {
            // Every other type (BIND): true shows a toast, false sends a code to the number first.
            if (result.second as Boolean) {
                ToastUtils.showShort(R.string.login_phone_tips)
            } else {
                InputVerifyCodeActivity.start(activity, activity.verifyCodeType)
            }
        }
    }
}
