package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/** Cancelling the password of a locked room leaves the room (through the screen's finish). */
internal class PasswordCancelAction(private val activity: ChatHouseActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
