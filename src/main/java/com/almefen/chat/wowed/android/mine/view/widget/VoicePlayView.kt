/*
 * Tappable voice clip player. setDataSource resets the MediaPlayer and prepares a clip
 * asynchronously, and each click toggles between playing and paused. While the clip plays, a
 * runnable posted every second counts remainingSeconds down in the label, and at zero it hides the
 * wave GIF. A pause freezes the count so resuming continues from it, while a new source resets it
 * to zero so the next start reads the clip's duration. Playback errors show a toast through one
 * shared listener.
 */
package com.almefen.chat.wowed.android.mine.view.widget

import android.content.Context
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.almefen.chat.wowed.android.R

class VoicePlayView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val player = MediaPlayer()
    private lateinit var waveView: ImageView
    private lateinit var stateView: TextView

    /**
     * Zero means not started or finished, which tells the click handler to reload it from the
     * duration.
     */
    private var remainingSeconds = 0

    // The names the profile screen reads them by
    val mediaPlayer: MediaPlayer get() = player
    val ivPlaying: ImageView get() = waveView
    val tvDuration: TextView get() = stateView
    val progressRunnable: Runnable get() = tickRunnable

    // Counts the remaining playback time down once per second
    private val tickRunnable = object : Runnable {
        override fun run() {
            remainingSeconds--
            stateView.text = "${remainingSeconds}s"
            // Example: a 3500 ms clip starts at 3s, ticks to 2s and 1s, and the tick that reaches
            // 0 replaces the text with the finished string.
            if (remainingSeconds > 0) {
                postDelayed(this, 1000)
            } else {
                waveView.isVisible = false
                stateView.text = context.getString(2131886525)
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(2131558757, this)
        setBackgroundResource(2131232321)
        val hPadding = dp2px(12.5f)
        val vPadding = dp2px(4f)
        setPadding(hPadding, vPadding, hPadding, vPadding)
        waveView = findViewById(R.id.iv_wave)!!
        stateView = findViewById(R.id.tv_state)!!
        Glide.with(waveView).asGif().load(2131231686).into(waveView)
        player.setOnErrorListener(ErrorListener)
        setOnClickListener {
            if (player.isPlaying) {
                // Dropping the pending tick freezes remainingSeconds at its current value for the
                // next resume.
                removeCallbacks(tickRunnable)
                waveView.isVisible = false
                stateView.text = context.getString(2131886643)
                if (player.isPlaying) {
                    player.pause()
                }
            } else {
                player.start()
                if (remainingSeconds == 0) {
                    // Integer division truncates, so a 4900 ms clip counts from 4.
                    remainingSeconds = player.duration / 1000
                }
                stateView.text = "${remainingSeconds}s"
                waveView.isVisible = true
                // The first tick arrives one second after start and shows one second less.
                postDelayed(tickRunnable, 1000)
            }
        }
    }

    fun setDataSource(path: String?) {
        // A null or empty path leaves the current source in place. prepareAsync() loads the clip
        // in the background.
        if (!TextUtils.isEmpty(path)) {
            // Clearing the count makes the next start read the new clip's duration.
            remainingSeconds = 0
            player.reset()
            try {
                player.setDataSource(path)
                player.prepareAsync()
            } catch (e: Exception) {
                ToastUtils.showShort(2131886914)
            }
        }
    }

    /**
     * A single object shared by every instance. Returning true marks the error as handled, so
     * MediaPlayer does not also call a completion listener.
     */
    object ErrorListener : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            ToastUtils.showShort(2131886914)
            return true
        }
    }
}
