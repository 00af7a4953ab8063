/*
 * Passes each chosen volume straight to the room view model's setVolume.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * Applies the selected volume.
 */
class VolumeLambda(val activity: ChatHouseActivity) : (Int) -> Unit {

    override fun invoke(volume: Int) {
        ChatHouseActivity.getViewModel(activity).setVolume(volume)
    }
}
