/*
 * Switches the ludo background music on or off and saves the choice in MMKV under "ludo_bgm_play".
 */
package app.chat.house.callbacks

import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class LudoBgmAction(val activity: ChatHouseActivity) : (Boolean) -> Unit {

    override fun invoke(playBgm: Boolean) {
        if (playBgm) {
            // Starting and stopping pass the same number, 291, so stopVoice targets the sound that
            // playVoice started.
            activity.viewModel.playVoice(activity, "ludo_bgm.mp3", 291, false, -1)
            // defaultMMKV() may be null; the safe call then skips saving the choice.
            MMKV.defaultMMKV()?.encode("ludo_bgm_play", true)
        } else {
            activity.viewModel.stopVoice(291)
            MMKV.defaultMMKV()?.encode("ludo_bgm_play", false)
        }
    }
}
