/*
 * Forwards the RTM logout result to optional handlers, and a null handler means that outcome is
 * ignored. A failure is logged whether or not a failure handler is set.
 */
package app.rtm

import app.util.log.Logger
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class LogoutCallback(val successCallback: (() -> Unit)?, val failureCallback: (() -> Unit)?) : ResultCallback<Void> {
    override fun onSuccess(p0: Void?) {
        successCallback?.invoke()
    }

    override fun onFailure(p0: ErrorInfo?) {
        failureCallback?.invoke()
        Logger.logInfo("=== rtm ===", "RTM logoutChannel fail $p0")
    }
}
