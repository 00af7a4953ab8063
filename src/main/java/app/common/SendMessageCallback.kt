/*
 * Callback for sending an IM SDK message, which writes errors, progress and success to LogUtils.
 * On success it also records "success_send_msg" under the "chat_im_event" analytics event.
 */
package app.common

import com.blankj.utilcode.util.LogUtils
import app.analytics.Analytics
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class SendMessageCallback : V2TIMSendCallback<V2TIMMessage> {
    override fun onError(code: Int, desc: String) {
        LogUtils.d("sendMessage onError code:$code, desc:$desc")
    }

    override fun onProgress(progress: Int) {
        // Only the fact that a progress call happened is logged, not the progress value.
        LogUtils.d("sendMessage onProgress")
    }

    override fun onSuccess(msg: V2TIMMessage) {
        LogUtils.d("sendMessage onSuccess")
        // Only successful sends reach Analytics. Errors and progress go only to LogUtils.d.
        Analytics.logEvent("chat_im_event", "action", "success_send_msg")
    }
}
