package app.message.listener

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * A sent message (delivered or failed) redraws with its final status.
 */
class MessageGiftPlayObserver(private val activity: MessageActivity) : Observer<V2TIMMessage> {
    override fun onChanged(value: V2TIMMessage) {
        activity.mAdapter.updateMessageStatus(value, value.status)
    }
}
