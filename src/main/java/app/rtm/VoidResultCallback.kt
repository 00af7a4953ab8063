/*
 * Accepts an RTM operation result and ignores both success and failure.
 */
package app.rtm

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class VoidResultCallback : ResultCallback<Void> {
    override fun onSuccess(p0: Void?) {

    }

    override fun onFailure(p0: ErrorInfo?) {

    }
}
