/*
 * Closes the dialog first, then passes the picked visitor to its onSelect callback if one is set.
 */
package app.chat.room.ui

import com.almefen.chat.wowed.android.chat.model.ChatVisitor

/**
 * 访客选择回调：关闭对话框并通知 onSelect
 * @property dialog 访客选择对话框
 */
class VisitorSelectAction(val dialog: VisitorSelectDialog) : (ChatVisitor) -> Unit {
    override fun invoke(visitor: ChatVisitor) {
        dialog.dismiss()
        dialog.onSelect?.invoke(visitor)
    }
}
