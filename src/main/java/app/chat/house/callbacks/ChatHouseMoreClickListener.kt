/*
 * On each click this builds a new room menu dialog and handles the code it reports. Code 21 leaves
 * the room, 22 opens a share dialog for the current room, and 23 sends the activity to the
 * background.
 */
package app.chat.house.callbacks

import android.view.View
import app.chat.room.ui.ChatHouseMenuDialog
import app.chat.room.ui.RoomShareDialog
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.message.model.RoomShareModel

class ChatHouseMoreClickListener(
    private val activity: ChatHouseActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val menu = ChatHouseMenuDialog(activity)
        menu.callback = { code ->
            when (code) {
                21 -> {
                    // When micState is 1 the activity just finishes. Otherwise the room is first
                    // recorded as mini-room info with false and its cover, and then the view model
                    // leaves the chat room.
                    if (activity.micState == 1) {
                        activity.finish()
                    } else {
                        activity.globalViewModel.miniRoomInfo(
                            false,
                            activity.roomId,
                            activity.viewModel.roomInfo.value?.roomCover
                        )
                        activity.viewModel.leaveChatRoom(activity.roomId)
                    }
                }

                22 -> {
                    // Sharing happens only when room info is loaded; with null info the click has
                    // no effect.
                    activity.viewModel.roomInfo.value?.let { info ->
                        RoomShareDialog(
                            activity,
                            RoomShareModel(activity.sessionActive, info.roomId, info.roomCover, info.nickname)
                        ).show()
                    }
                }

                23 -> {
                    activity.exitToBackground()
                }
            }
        }
        menu.show()
    }
}
