/*
 * Opens an action dialog from the click and handles the chosen action code. Code 26 shows a
 * MusicPanel, 27 shows a blacklist dialog and 28 shows a report dialog; other codes do nothing.
 * The dialog receives the activity's sessionActive flag before it is shown.
 */
package app.chat.house.callbacks

import app.chat.room.ui.ActionDialog
import app.chat.room.ui.BlacklistDialog
import app.chat.room.ui.MusicPanel
import app.dialog.ReportDialog
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class MoreClickListener(
    private val activity: ChatHouseActivity
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        ActionDialog(activity).also { dialog ->
            dialog.callback = { action ->
                when (action) {
                    26 -> {
                        // The panel is created once and kept in activity.giftPanel, so later
                        // choices reuse it and only refresh its contents.
                        if (activity.giftPanel == null) {
                            activity.giftPanel = MusicPanel(activity).also { panel ->
                                panel.playerAction = PlayerActionLambda(activity)
                                panel.volumeChange = VolumeLambda(activity)
                            }
                        }

                        // The volume defaults to 50 and the mode to 0 when unset; the playing flag
                        // is true only when mPlayState equals 710.
                        activity.giftPanel?.update(
                            activity.mViewModel.mPlayList,
                            activity.mViewModel.mPlayVolume.value ?: 50,
                            activity.mViewModel.mPlayState.value == 710,
                            activity.mViewModel.mPlayMode.value ?: 0,
                            activity.mViewModel.mCurrentPlay.value
                        )
                    }
                    27 -> {
                        BlacklistDialog(activity).also { blacklistDialog ->
                            blacklistDialog.callback = VoicePlayLambda(blacklistDialog, activity)
                            blacklistDialog.show()
                        }
                    }
                    // Unlike code 27, the report dialog is shown without a callback.
                    28 -> ReportDialog(activity).show()
                }
            }
            dialog.sessionActive = activity.sessionActive
            dialog.show()
        }
    }
}
