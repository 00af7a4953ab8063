/*
 * Accept path of an incoming video call shown by ChatHouseEventObserver. It leaves the chat room
 * and starts VideoCallActivity as the callee, passing the caller's model. It then clears the
 * pending call event and finishes the chat house.
 */
package app.chat.house.callbacks

import android.content.Intent
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.video.model.VideoCallerModel
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

internal class VideoCallerAcceptAction(private val callerData: Any?,
    private val caller: ChatHouseEventObserver) :
    Function1<Any, Unit> {
    override fun invoke(p: Any) {
        val activity = caller.activity
        val counterpart = p as VideoCallerModel
        ChatHouseActivity.getViewModel(activity).releasePlayer()
        // Both global flags are set to false before leave, so the global model no longer reports
        // the user as in a room.
        activity.globalViewModel.setRoomInBack(false)
        activity.globalViewModel.inRoom.postValue(false)
        ChatHouseActivity.getViewModel(activity).leave()
        val intent = Intent(caller.activity, VideoCallActivity::class.java)
        // These extras tell VideoCallActivity that this side did not place the call and has
        // accepted it.
        intent.putExtra("VideoCallActivity.isCaller", false)
        intent.putExtra("VideoCallActivity.counterpart", counterpart)
        intent.putExtra("VideoCallActivity.isAccept", true)
        caller.activity.startActivity(intent)
        // The null call_invite makes ChatHouseEventObserver release the player and dismiss the
        // call dialog.
        caller.activity.globalViewModel.event.postValue(
            Pair(
                "call_invite",
                null
            )
        )
        caller.activity.finishFromCallback()
    }
}
