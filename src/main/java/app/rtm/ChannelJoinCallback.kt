/*
 * Turns the RTM result for joining the main channel into the caller's code-and-message callback.
 * Success reports code 0. Failure logs the SDK error code and description, then reports code 4.
 */
package app.rtm

import app.util.log.Logger
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class ChannelJoinCallback(private val callback: (code: Int, msg: String) -> Unit) : ResultCallback<Void> {
    override fun onFailure(errorInfo: ErrorInfo) {
        Logger.logInfo("=== rtm ===", "join channel failure! errorCode = ${errorInfo.errorCode}  ${errorInfo.errorDescription}")
        callback(4, "Rtm join channel fail")
    }

    override fun onSuccess(p0: Void?) {
        Logger.logInfo("=== rtm ===", "Successfully joins the channel!")
        callback(0, "Successful")
    }
}
