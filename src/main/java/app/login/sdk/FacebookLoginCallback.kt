package app.login.sdk

import com.facebook.AccessToken
import app.analytics.Analytics
import com.blankj.utilcode.util.LogUtils
import e.i.i
import e.i.i0.p
import e.i.k

/**
 * Only the token string is forwarded. If tokenCallback is null, a successful login is silently
 * dropped.
 */
class FacebookLoginCallback(val tokenCallback: ((String) -> Unit)?) :i<p>{
    override fun onSuccess(loginResult: p) {
        val accessToken: AccessToken = loginResult.a
        val token = accessToken.token
        tokenCallback?.invoke(token)
    }

    override fun b() {
        LogUtils.a("facebook callback cancel")
    }

    override fun a(exception: k) {
        LogUtils.a("facebook callback error")
        // The failure reason is logged only when the exception carries a localized message.
        exception.localizedMessage?.let {
            Analytics.logEvent(eventId = "login_event", key = "facebook_login_failure_reason", value = it)
        }
    }

}
