/*
 * Dismisses the given visitor selection dialog when the attached view is clicked.
 */
package app.chat.room.ui

import android.view.View

/**
 * 点击监听器，用于关闭指定对话框
 * @property dialog 要关闭的访客选择对话框
 */
class DismissClickListener(val dialog: VisitorSelectDialog)  : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
