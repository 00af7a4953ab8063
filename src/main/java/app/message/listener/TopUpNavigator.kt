/*
 * Invoked with no arguments, it opens the top-up screen from the message activity.
 */
package app.message.listener

import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity

/**
 * 跳转充值页面
 */
class TopUpNavigator(private val activity: MessageActivity) : (() -> Unit) {
    override fun invoke() {
        TopUpActivity.start(activity)
    }
}
