/*
 * Click handler for the Google row on the account screen. If the bind list has no Google entry, it
 * runs Google sign-in and passes the result to the view model's bindOther; otherwise it opens the
 * bind detail screen for Google with the current bind map.
 */
package app.activity.callback

import android.view.View
import app.login.sdk.GoogleSignInHelper
import com.almefen.chat.wowed.android.mine.model.AccountType
import com.almefen.chat.wowed.android.mine.view.activity.AccountActivity
import com.almefen.chat.wowed.android.mine.view.activity.AccountBindActivity

class AccountGoogleClickListener(private val accountActivity: AccountActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (accountActivity.viewModel.mBindListLiveData.value?.get(AccountType.GOOGLE.index) == null) {
            GoogleSignInHelper.signIn(accountActivity) {
                accountActivity.viewModel.bindOther(AccountType.GOOGLE, it)
            }
        } else {
            accountActivity.viewModel.mBindListLiveData.value?.let {
                AccountBindActivity.start(accountActivity, AccountType.GOOGLE, it)
            }
        }
    }
}
