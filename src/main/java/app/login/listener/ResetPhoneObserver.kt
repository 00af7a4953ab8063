/*
 * After a phone reset succeeds on the verification screen, confirms it with a toast, updates the
 * stored user phone to the number in ActivityStack.phoneLoginModel, and opens AccountActivity.
 */
package app.login.listener

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.login.view.activity.InputVerifyCodeActivity
import com.almefen.chat.wowed.android.mine.view.activity.AccountActivity
import app.login.sdk.ActivityStack

class ResetPhoneObserver<T>(private val activity: InputVerifyCodeActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val result = value as Boolean?
        // The toast and reset run only when the received value is true.
        if (result != true) return
        ToastUtils.showShort(R.string.login_tips_reset_phone_success)
        val model: BaseViewModel = activity.mViewModel
        // phoneLoginModel.tel holds the number that PhoneNextObserver stored when the phone step
        // completed.
        model.resetUserPhone(ActivityStack.phoneLoginModel.tel)
        AccountActivity.start(activity)
    }
}
