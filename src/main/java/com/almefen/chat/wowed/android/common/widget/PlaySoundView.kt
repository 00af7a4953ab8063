/*
 * Shows a voice clip as a duration label, a play icon, an SVGA animation and a loading icon, and
 * plays `audioSource` through the `MediaPlayer` held in `PlayerHolder` when the click area is
 * tapped. `setSoundInfo` must run before a tap can start anything, since a null `audioSource`
 * makes the tap return early. Starting hides the loading icon, starts the animation, swaps the
 * icon and prepares the player synchronously. `stop()` reverses those view changes and stops the
 * player if it is playing. The `playing` flag decides whether a tap starts or stops; `setPlay`
 * sets it without touching views or the player.
 */
package com.almefen.chat.wowed.android.common.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.dialog2.MediaStartListener
import app.ui.dialog2.ResetSoundAction
import app.voice.player.PlayerHolder
import app.voice.player.VoiceCompletionListener
import app.voice.player.VoiceErrorToast
import app.voice.player.VoicePreparedListener
import com.opensource.svgaplayer.SVGAImageView
import com.almefen.chat.wowed.android.R
import java.io.IOException

class PlaySoundView : FrameLayout {

    var playIcon: ImageView? = null
    private var durationView: TextView? = null
    var svgaView: SVGAImageView? = null
    private var clickArea: View? = null
    var loadingIcon: ImageView? = null

    var audioSource: String? = null

    var playing = false

    fun setSoundInfo(duration: String?, audioSource: String?) {
        // A closing double quote is appended, so a duration of "12" shows as 12"; a null duration
        // renders as the text null followed by the quote.
        durationView?.text = "$duration\""
        this.audioSource = audioSource
        playIcon?.setImageResource(R.drawable.voice_amination_3)
    }

    fun stop() {
        // Undoes the start path: the loading icon that a tap hides becomes visible again.
        loadingIcon?.visibility = View.VISIBLE
        // Stops the animation using the view's own `clearsAfterStop` setting.
        svgaView?.let { it.stopAnimation(it.clearsAfterStop) }
        playing = false
        playIcon?.setImageResource(R.drawable.voice_amination_3)
        // The player is only told to stop while it reports `isPlaying`, so calling `stop()` after
        // playback ended only resets the views.
        if (PlayerHolder.player?.isPlaying == true) {
            PlayerHolder.player?.stop()
        }
    }

    fun setPlay(down: Boolean) {
        playing = down
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_play_sound_view, this)
        playIcon = findViewById(R.id.play_icon)
        durationView = findViewById(R.id.duration)
        svgaView = findViewById(R.id.svga_sound_voice_play_view)
        clickArea = findViewById(R.id.click_area)
        loadingIcon = findViewById(R.id.loading_icon)

        clickArea?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (playing) {
                    stop()
                } else {
                    // With no source the tap returns before any view or flag changes.
                    val path = audioSource ?: return
                    loadingIcon?.visibility = View.GONE
                    this@PlaySoundView.playing = true
                    svgaView?.startAnimation()
                    playIcon?.setImageResource(R.drawable.voice_amination_normal)

                    val onPrepared = MediaStartListener
                    val onComplete = ResetSoundAction(this@PlaySoundView)
                    // The player is created on first use and reused afterwards; `reset()` below
                    // clears whatever source a previous tap loaded.
                    if (PlayerHolder.player == null) {
                        PlayerHolder.player = MediaPlayer()
                    }
                    PlayerHolder.player?.let {
                        it.reset()
                        try {
                            it.setDataSource(path)

                            // `prepare()` blocks until the source is ready; on `IOException`,
                            // `stop()` restores the views and the listeners below are never
                            // attached, because the `return@let` leaves the block first.
                            it.prepare()
                        } catch (e: IOException) {
                            stop()
                            return@let
                        }
                        // The prepared and completion listeners get the same path and the same two
                        // callbacks, the second of which holds this view.
                        it.setOnPreparedListener(VoicePreparedListener(
                            path,
                            onPrepared,
                            onComplete
                        ))
                        it.setOnCompletionListener(
                            VoiceCompletionListener(
                                path,
                                onPrepared,
                                onComplete
                            )
                        )
                        it.setOnErrorListener(VoiceErrorToast)
                    }
                }
            }

        })
    }


}
