/*
 * Logs at debug level whether marking a one-to-one conversation as read succeeded; the error code
 * and description are discarded.
 */
package app.message.listener

import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback

class MarkReadCallback : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        LogUtils.d("markC2CMessageAsRead onError")
    }

    override fun onSuccess() {
        LogUtils.d("markC2CMessageAsRead onSuccess")
    }
}
