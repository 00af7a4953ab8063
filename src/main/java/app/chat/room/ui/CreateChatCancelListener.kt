/*
 * Reports a back-button analytics event when the owning create-chat dialog is cancelled, but only
 * while that dialog's mode is 1.
 */
package app.chat.room.ui

import android.content.DialogInterface
import app.analytics.Analytics

/**
 * 创建聊天对话框的取消监听器
 * @param owner 创建聊天对话框所有者
 */
class CreateChatCancelListener(val owner: CreateChatDialog) :
    DialogInterface.OnCancelListener {

    override fun onCancel(dialog: android.content.DialogInterface) {
        // 仅在 mode 为 1 时上报
        if (owner.mode == 1) {
            // 记录取消按钮点击事件
            Analytics.logEvent("create_chatroom_event", "action", "click_back_btn")
        }
    }

}
