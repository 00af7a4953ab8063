/*
 * Logs whether an RTM channel message was sent. The outcome is not passed back to the sender.
 */
package app.rtm

import app.util.log.Logger
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class SendMessageCallback : ResultCallback<Void> {
    override fun onFailure(p0: ErrorInfo?) {
        Logger.logMessage("=== rtm ===", "rtm send message fail $p0")
    }

    override fun onSuccess(p0: Void?) {
        Logger.logMessage("=== rtm ===", "rtm send message success")
    }
}
