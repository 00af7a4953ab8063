/*
 * Submits the entered room password to the view model for the current room. Two
 * PasswordResultAction callbacks, built from this action and told apart by index 0 and 1, receive
 * the result.
 */
package app.chat.house.callbacks

import app.chat.room.ui.PasswordDialog
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import unnamed.PasswordResultAction

internal class PasswordCheckAction(
    @JvmField
    val dialogHost: PasswordDialog,
    @JvmField
    val activity: ChatHouseActivity
) :
    Function1<String, Unit> {
    override fun invoke(code: String) {
        ChatHouseActivity.getViewModel(activity).checkPassword(
            ChatHouseActivity.getRoomId(activity),
            code,
            PasswordResultAction(0, this),
            PasswordResultAction(1, this)
        )
    }
}
