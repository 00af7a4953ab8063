/*
 * Click handler for the unbind button on the account bind screen. When the user has no phone
 * number and at most one bound account, it shows the screen's tips dialog offering to bind a
 * phone, and confirming opens phone input in BIND mode. Otherwise it asks the view model to unbind
 * the screen's current account type, passing the user's country area.
 */
package app.activity.callback

import android.view.View
import app.dialog.ConfirmDismissAction
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.login.view.activity.InputPhoneActivity
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType
import com.almefen.chat.wowed.android.mine.view.activity.AccountBindActivity

class AccountBindUnbindClickListener(private val accountBindActivity: AccountBindActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Without a phone number the last bound account cannot be removed
        if (accountBindActivity.viewModel.mUserModel?.tel.isNullOrEmpty() && accountBindActivity.accountMap.size <= 1) {
            accountBindActivity.mTipsDialog.apply {
                tips = accountBindActivity.getString(R.string.mo_string_please_bind_your_phone)
                setNegative(accountBindActivity.getString(R.string.cancel), ConfirmDismissAction(this))
                setPositive(accountBindActivity.getString(R.string.confirm)) {
                    InputPhoneActivity.start(accountBindActivity, VerifyCodeType.BIND)
                }
                show()
            }
        } else {
            accountBindActivity.viewModel.mUserModel?.let {
                // Nothing happens when the user model is null.
                accountBindActivity.viewModel.unbindOther(accountBindActivity.accountType, it.countryTelArea)
            }
        }
    }
}
