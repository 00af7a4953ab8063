package unnamed

import app.chat.house.callbacks.PasswordCheckAction
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * The outcome of a room password check. Kind 0 (wrong password) says so and keeps the dialog
 * open for another try; kind 1 (right) closes the dialog and goes on into the room.
 */
internal class PasswordResultAction(private val kind: Int, private val check: PasswordCheckAction) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            SvgaLoader.showToast(check.activity.getString(R.string.room_password_wrong))
        } else {
            check.dialogHost.dismiss()
            ChatHouseActivity.checkAudioPermission(check.activity)
        }
    }
}
