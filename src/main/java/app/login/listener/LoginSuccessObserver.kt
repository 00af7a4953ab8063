/*
 * Handles the result of saving the user's profile on AddInfoActivity. The value is a Pair: a
 * non-null first element means success, and the second carries an error message. On success it
 * opens LoginHomeActivity flagged as a successful login and logs two analytics events; otherwise
 * it shows the message as a toast.
 */
package app.login.listener

import androidx.lifecycle.Observer
import android.content.Intent
import app.analytics.Analytics
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.login.view.activity.AddInfoActivity
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity

class LoginSuccessObserver<T>(private val activity: AddInfoActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val result = value as Pair<*, *>
        activity.dismissLoading()
        if (result.first != null) {
            val intent = Intent(activity, LoginHomeActivity::class.java)
            intent.putExtra("is_login_success", true)
            activity.startActivity(intent)
            // Account type ordinal 1 logs a Google login, 2 a Facebook login
            val loginType = when (activity.accountType.ordinal) {
                1 -> "google_login"
                2 -> "facebook_login"
                else -> "phone_login"
            }
            Analytics.logEvent("login_conversion_event", loginType, "setting_user_info_success", onlyOnce = true)
            Analytics.logEvent("setting_user_info_event", "action", "setting_success")
        } else {
            SvgaLoader.showToast(result.second as CharSequence?)
        }
    }
}
