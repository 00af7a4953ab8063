/*
 * Starts a Facebook login from the login screen when the Facebook app is installed and enabled,
 * and logs the click to analytics. A token lambda is handed to FacebookLoginCallback; when it
 * runs, it shows the loading dialog, asks the activity's view model whether the Facebook account
 * is registered, and records a success event. The callback manager is kept in CallbackHolder and
 * reused by later clicks.
 */
package app.login.listener

import android.content.pm.PackageManager
import android.view.View
import app.analytics.Analytics
import app.login.sdk.CallbackHolder
import app.login.sdk.FacebookLoginCallback
import com.blankj.utilcode.util.ToastUtils
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity
import com.almefen.chat.wowed.android.mine.model.AccountType
import com.blankj.utilcode.util.StringUtils
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.blankj.utilcode.util.Utils
import java.util.HashMap

class FacebookLoginClickListener(private val activity: LoginHomeActivity) : View.OnClickListener {

  override fun onClick(v: View?) {
    // The lambda is built on each click but runs only if FacebookLoginCallback calls it with a
    // token.
    val tokenCallback: (token: String) -> Unit = {
      activity.showLoadingDialog()
      val loginViewModel = activity.mViewModel
      loginViewModel.isRegister(AccountType.FACEBOOK, it)
      try {
        // An exception from either analytics SDK is caught and ignored, and isRegister has already
        // been called by then.
        val map = HashMap<String, String>()
        map["facebook_login"] = "facebook_login_success"
        MobclickAgent.onEvent(ChatApplication.getContext(), "login_event", map)
        TCAgent.onEvent(ChatApplication.getContext(), "login_event", "facebook_login_success", map)
      } catch (e: Exception) {
      }
    }

    // The Facebook app counts as installed only when its application info is present and enabled
    val facebookInstalled: Boolean
    // The package is looked up only when its name is not blank. Otherwise the app counts as not
    // installed.
    if (!StringUtils.isSpace("com.facebook.katana")) {
      val packageManager = Utils.getApp().packageManager
      facebookInstalled = try {
        // A disabled Facebook app counts as not installed, as does a missing package.
        packageManager.getApplicationInfo("com.facebook.katana", 0).enabled
      } catch (e: PackageManager.NameNotFoundException) {
        false
      }
    } else {
      facebookInstalled = false
    }

    if (!facebookInstalled) {
      ToastUtils.showShort("Your device did not install facebook")
    } else {
      try {
        // Created only on the first click that reaches this point, then shared.
        if (CallbackHolder.callbackManager == null) {
          CallbackHolder.callbackManager = CallbackManagerImpl()
        }
        LoginManager.getInstance().registerCallback(CallbackHolder.callbackManager, FacebookLoginCallback(tokenCallback))
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
      } catch (e: Exception) {
        // Any exception from registering the callback or starting the login ends in this toast.
        ToastUtils.showShort("Facebook sign in failed", e)
      }
    }

    // These three events are logged on each click, even when the app is not installed or the login
    // fails to start.
    Analytics.logEvent("login_event", "facebook_login", "click_facebook_login_btn")
    Analytics.logEvent("login_conversion_event", "facebook_login", "login_success", onlyOnce = true)
    Analytics.logEvent("login_conversion_event", "facebook_login", "click_facebook_login_btn", onlyOnce = true)
  }
}
