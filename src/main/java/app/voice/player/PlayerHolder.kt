package app.voice.player

import android.media.MediaPlayer

// Helper to store the singleton player reference in a static-like holder
object PlayerHolder {
    /**
     * Null until a player is assigned; callers must check before use.
     */
    @JvmField
    var player: MediaPlayer? = null
}
