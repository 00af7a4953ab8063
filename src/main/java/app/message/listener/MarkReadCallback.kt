package app.message.listener

import com.tencent.imsdk.v2.V2TIMCallback

/**
 * Only logs the outcome. Errors are neither retried nor shown.
 */
class MarkReadCallback : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        e.d.a.b.g.a("markC2CMessageAsRead onError")
    }

    override fun onSuccess() {
        e.d.a.b.g.a("markC2CMessageAsRead onSuccess")
    }
}
