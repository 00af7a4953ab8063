/*
 * Turns the RTM login result into the caller's code callback. Success passes code 0. Failure logs
 * the SDK error info first and then passes code 2.
 */
package app.rtm

import app.util.log.Logger
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class LoginCallback(private val loginCallback: (code: Int, msg: String) -> Unit) : ResultCallback<Void> {
    override fun onFailure(p0: ErrorInfo?) {
        Logger.logInfo("=== rtm ===", "RTM login fail $p0")
        loginCallback(2, "Rtm login fail")
    }

    override fun onSuccess(p0: Void?) {
        Logger.logInfo("=== rtm ===", "RTM client login success")
        loginCallback(0, "Init RtmClient Fail")
    }
}
