/*
 * Starts Google sign-in through GoogleSignInHelper and logs the click. When a token arrives, the
 * lambda shows loading, has the view model check registration for a Google account and logs
 * success.
 */
package app.login.listener

import android.view.View
import app.analytics.Analytics
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity
import com.almefen.chat.wowed.android.mine.model.AccountType
import app.login.sdk.GoogleSignInHelper

class GoogleLoginClickListener(private val activity: LoginHomeActivity) : View.OnClickListener {

  override fun onClick(v: View?) {
    GoogleSignInHelper.signIn(activity) { token ->
      activity.showLoadingDialog()
      val loginViewModel = activity.mViewModel
      loginViewModel.isRegister(AccountType.GOOGLE, token)
      Analytics.logEvent("login_event", "google_login", "google_login_success")
      Analytics.logEvent("login_conversion_event", "google_login", "login_success", onlyOnce = true)
    }

    // Logged on each click, whatever the sign-in outcome.
    Analytics.logEvent("login_event", "google_login", "click_google_login_btn")
    Analytics.logEvent("login_conversion_event", "google_login", "click_google_login_btn", onlyOnce = true)
  }
}
