/*
 * Plays a voice clip from its URL in the room without publishing it.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class PlayVoiceAction(val activity: ChatHouseActivity) : (String) -> Unit {

    override fun invoke(voiceUrl: String) {
        activity.viewModel.playVoice(activity, voiceUrl, publish = false)
    }
}
