/*
 * Media-player callback that starts the shared PlayerHolder player if it exists and is not already
 * playing.
 */
package app.ui.dialog2

import android.media.MediaPlayer
import app.voice.player.PlayerHolder

object MediaStartListener : ((MediaPlayer) -> Unit) {
    override fun invoke(mediaPlayer: MediaPlayer) {
        PlayerHolder.player?.let { player ->
            if (!player.isPlaying) player.start()
        }
    }
}
