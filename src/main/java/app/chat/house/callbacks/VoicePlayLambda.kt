/*
 * Plays a voice clip through the room's view model, using the dialog's context rather than the
 * activity.
 */
package app.chat.house.callbacks

import app.chat.room.ui.BlacklistDialog
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * Plays the given voice clip with the dialog's context.
 */
class VoicePlayLambda(val dialog: BlacklistDialog, val activity: ChatHouseActivity) : (String) -> Unit {

    override fun invoke(voice: String) {
        val model = ChatHouseActivity.getViewModel(activity)
        val context = dialog.context
        // The voice string is handed to playVoice as received.
        model.playVoice(context, voice)
    }
}
