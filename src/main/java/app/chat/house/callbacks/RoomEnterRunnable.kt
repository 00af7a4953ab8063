/*
 * Runs the room entry sequence. It loads tags, stores the user id in pendingText, loads gifts and
 * works out whether the user owns the room. It then registers two observers: one on voice
 * permission, which leaves the room or gates entry with a password or an audio check, and one on
 * room info, which updates the header and board background. enterRoom is called last, so both
 * observers are already in place when its results arrive.
 */
package app.chat.house.callbacks

import androidx.lifecycle.Observer
import app.chat.room.ui.PasswordDialog
import app.util.AppConfig
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import app.util2.observeForeverWithOwner
import app.util2.toIntOrDefault

class RoomEnterRunnable(val activity: ChatHouseActivity) : Runnable {

    override fun run() {
        activity.viewModel.roomTags()
        // When mUserModel is null, the result is the text "null", so sessionActive stays false
        // unless roomId is also "null".
        activity.pendingText = activity.viewModel.mUserModel?.userId.toString()
        activity.viewModel.giftList(activity.pendingText)
        // Must follow the line that sets pendingText, because ownership compares the room id
        // against the user id stored there.
        activity.sessionActive = activity.roomId == activity.pendingText

        activity.viewModel.enable.observeForeverWithOwner(activity, object : Observer<Boolean> {
            override fun onChanged(hasVoiceAuth: Boolean) {
                // Without voice permission, the activity marks itself out of the room and
                // finishes, unless it is already finishing.
                if (!hasVoiceAuth) {
                    activity.globalViewModel.inRoom.value = false
                    if (!activity.isFinishing) activity.finishFromCallback()
                    return
                }
                // A missing room info or property counts as 0.
                activity.micState = activity.viewModel.roomInfo.value?.roomProperty ?: 0
                val info = activity.viewModel.roomInfo.value
                // Room type 1 asks non-owners for the password before the audio check. Owners and
                // other room types go straight to the permission check.
                if (info?.roomType == 1 && !activity.sessionActive) {
                    val dialog = PasswordDialog(activity)
                    dialog.canSet = false
                    dialog.dismissCallback = PasswordCancelAction(activity)
                    dialog.inputCallback = PasswordCheckAction(dialog, activity)
                    dialog.show()
                } else {
                    ChatHouseActivity.checkAudioPermission(activity)
                }
            }
        })

        activity.viewModel.roomInfo.observe(activity, object : Observer<ChatRoomInfo> {
            override fun onChanged(info: ChatRoomInfo) {
                activity.binding.setRoomInfo(info)
                // The theme is read as a number and then made zero-based, so theme "3" selects
                // imageResIds[2]. Text that cannot be read as a number falls back to 1, the first
                // image.
                val resId = AppConfig.imageResIds[info.roomTheme.toIntOrDefault(1) - 1]
                activity.binding.messageBoard.setBackgroundResource(resId)
            }
        })

        activity.viewModel.enterRoom(activity.roomId, activity.sessionActive)
    }
}
