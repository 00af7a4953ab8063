/*
 * Completion listener that forwards the end of playback to the onCompleted callback.
 */
package app.voice.player

import android.media.MediaPlayer

class CompletionPlayAction(
    source: String,
    val onPrepared: () -> Unit,
    val onCompleted: () -> Unit
): MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        onCompleted.invoke()
    }
}
