/*
 * Prepared listener that hands the ready MediaPlayer to onReady, and throws if the player is null.
 */
package app.voice.player

import android.media.MediaPlayer

class VoicePreparedListener(
    source: String,
    val onReady: (MediaPlayer) -> Unit,
    val onFailed: () -> Unit
): MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        onReady.invoke(mp!!)
    }
}
