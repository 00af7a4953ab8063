package app.common

import app.analytics.Analytics
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import e.d.a.b.g

class SendMessageCallback : V2TIMSendCallback<V2TIMMessage> {
    override fun onError(code: Int, desc: String) {
        g.a("sendMessage onError code:$code, desc:$desc")
    }

    override fun onProgress(progress: Int) {
        g.a("sendMessage onProgress")
    }

    override fun onSuccess(msg: V2TIMMessage) {
        g.a("sendMessage onSuccess")
        // Only successful sends reach Analytics. Errors and progress go only to g.a.
        Analytics.logEvent("chat_im_event", "action", "success_send_msg")
    }
}
