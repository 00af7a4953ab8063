/*
 * Handles Facebook login results: success passes the access token string to the optional callback,
 * cancel only logs, and error logs and reports the exception message to analytics.
 */
package app.login.sdk

import com.facebook.AccessToken
import app.analytics.Analytics
import com.blankj.utilcode.util.LogUtils
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class FacebookLoginCallback(val tokenCallback: ((String) -> Unit)?) : FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        val accessToken: AccessToken = loginResult.accessToken
        val token = accessToken.token
        tokenCallback?.invoke(token)
    }

    override fun onCancel() {
        LogUtils.a("facebook callback cancel")
    }

    override fun onError(exception: FacebookException) {
        LogUtils.a("facebook callback error")
        // No analytics event is sent when the exception carries no message.
        exception.localizedMessage?.let {
            Analytics.logEvent(eventId = "login_event", action = "facebook_login_failure_reason", value = it)
        }
    }

}
