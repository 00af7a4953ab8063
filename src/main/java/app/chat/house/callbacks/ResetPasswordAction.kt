/*
 * Sends a new room password for the id in pendingText, then closes the password dialog that
 * collected it.
 */
package app.chat.house.callbacks

import app.chat.room.ui.PasswordDialog
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class ResetPasswordAction(
    val dialog: PasswordDialog,
    val activity: ChatHouseActivity
) : (String) -> Unit {

    override fun invoke(password: String) {
        activity.viewModel.resetRoomPassword(activity.pendingText, password)
        dialog.dismiss()
    }
}
