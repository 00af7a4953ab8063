/*
 * Reacts to named events posted as (name, payload) pairs. A music_list_change event refreshes the
 * music panel from the view model's play list and then rechecks state. A call_invite event with a
 * null payload releases the player and dismisses the current mic dialog. With a VideoCallerModel
 * payload, it calls playConnection and shows a CallConnectionDialog wired to CancelCallAction and
 * VideoCallerAcceptAction. It then stores that dialog as micDialog, so a later null call_invite
 * can dismiss it.
 */
package app.chat.house.callbacks

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.video.call.ui.CallConnectionDialog
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.video.model.VideoCallerModel

internal class ChatHouseEventObserver(val activity: ChatHouseActivity) : Observer<Pair<String, Any?>> {

    override fun onChanged(event: Pair<String, Any?>) {
        if (TextUtils.equals(event.first, "music_list_change")) {
            val panel = activity.giftPanel
            if (panel != null) {
                // Only the play list comes from the view model; mode, index, playing flag and file
                // are read back from the panel, so they carry over.
                panel.update(
                    ChatHouseActivity.getViewModel(activity).mPlayList,
                    panel.playMode,
                    panel.playIndex,
                    panel.playing,
                    panel.currentFile
                )
            }
            // Runs even when the panel is absent, so state is rechecked on every list change.
            ChatHouseActivity.getViewModel(activity).checkState()
        }
        if (TextUtils.equals("call_invite", event.first)) {
            if (event.second == null) {
                ChatHouseActivity.getViewModel(activity).releasePlayer()
                val dialog = activity.micDialog
                dialog?.dismiss()
            }
            val data = event.second
            if (data != null) {
                val dialog = activity.micDialog
                // Any earlier dialog is dismissed first, so at most one dialog is kept in
                // micDialog.
                dialog?.dismiss()
                // For payloads of any other type, the old dialog is dismissed and no new one is
                // shown.
                if (data is VideoCallerModel) {
                    ChatHouseActivity.getViewModel(activity).playConnection(activity)
                    val callDialog = CallConnectionDialog(activity)
                    data.let {
                        callDialog.showCall(it, CancelCallAction(it, this@ChatHouseEventObserver), VideoCallerAcceptAction(it, this@ChatHouseEventObserver))
                    }
                    activity.micDialog = callDialog
                }
            }
        }
    }
}
