/*
 * Prepared listener that forwards the player's prepared event to the onPrepared callback.
 */
package app.voice.player

import android.media.MediaPlayer

class PreparedPlayAction(
    source: String,
    val onPrepared: () -> Unit,
    val onCompleted: () -> Unit
): MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        onPrepared.invoke()
    }
}
