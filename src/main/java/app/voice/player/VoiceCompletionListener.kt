/*
 * Completion listener that calls onDone once the player reaches the end of its media.
 */
package app.voice.player

import android.media.MediaPlayer

class VoiceCompletionListener(
    source: String,
    val onReady: (MediaPlayer) -> Unit,
    val onDone: () -> Unit
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        onDone.invoke()
    }
}
