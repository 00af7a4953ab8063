/*
 * Shared error listener that reports any playback error with a short toast.
 */
package app.voice.player

import android.media.MediaPlayer

import com.blankj.utilcode.util.ToastUtils

object  VoiceErrorToast: MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        ToastUtils.showShort("play voice error")
        // Returning true marks the error handled, so MediaPlayer does not call the completion
        // listener.
        return  true
    }
}
