/*
 * Returns a PlaySoundView to its idle state: shows the loading icon, stops the SVGA animation,
 * clears the playing flag and resets the play icon.
 */
package app.ui.dialog2

import android.view.View
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.widget.PlaySoundView

class ResetSoundAction(private val playSoundView: PlaySoundView) : (() -> Unit) {
    override fun invoke() {
        playSoundView.loadingIcon?.visibility = View.VISIBLE
        playSoundView.svgaView?.run {
            stopAnimation()
        }
        playSoundView.playing = false
        playSoundView.playIcon?.setImageResource(R.drawable.player_new_cion)
    }
}
