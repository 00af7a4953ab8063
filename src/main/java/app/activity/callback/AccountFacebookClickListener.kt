/*
 * Click handler for the Facebook row on the account screen. With no Facebook entry in the bind
 * list, it starts a Facebook login built around onToken, which passes the token to the view
 * model's bindOther. With an entry, it opens the bind detail screen for Facebook with the current
 * bind map. The login only starts when the Facebook app is installed and enabled on the device.
 */
package app.activity.callback

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import android.content.pm.PackageManager
import android.view.View
import app.login.sdk.CallbackHolder
import app.login.sdk.FacebookLoginCallback
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.mine.model.AccountType
import com.almefen.chat.wowed.android.mine.view.activity.AccountActivity
import com.almefen.chat.wowed.android.mine.view.activity.AccountBindActivity

class AccountFacebookClickListener(private val accountActivity: AccountActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (accountActivity.viewModel.mBindListLiveData.value?.get(AccountType.FACEBOOK.index) == null) {
            val onToken: (String) -> Unit = {
                accountActivity.viewModel.bindOther(AccountType.FACEBOOK, it)
            }
            // Facebook login needs the Facebook app installed and enabled
            val enabled = if (!StringUtils.isSpace("com.facebook.katana")) {
                val packageManager = Utils.getApp().packageManager
                try {
                    // A missing package throws NameNotFoundException, which is mapped to false
                    // below.
                    packageManager.getApplicationInfo("com.facebook.katana", 0).enabled
                } catch (ex: PackageManager.NameNotFoundException) {
                    false
                }
            } else {
                false
            }
            if (!enabled) {
                ToastUtils.showShort("Your device did not install facebook")
            } else {
                try {
                    // The callback manager lives in a shared holder and is created only once, so
                    // later clicks reuse the same instance.
                    if (CallbackHolder.callbackManager == null) {
                        CallbackHolder.callbackManager = com.facebook.internal.CallbackManagerImpl()
                    }
                    // The callback is registered before logInWithReadPermissions so the login
                    // result reaches the FacebookLoginCallback built with onToken.
                    com.facebook.login.LoginManager.getInstance().registerCallback(CallbackHolder.callbackManager, FacebookLoginCallback(onToken))
                    com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(accountActivity, listOf("public_profile"))
                } catch (ex: Exception) {
                    // Any exception while setting up or starting the login is shown as a toast
                    // instead of crashing the screen.
                    ToastUtils.showShort("Facebook sign in failed", ex)
                }
            }
        } else {
            accountActivity.viewModel.mBindListLiveData.value?.let {
                AccountBindActivity.start(accountActivity, AccountType.FACEBOOK, it)
            }
        }
    }
}
