/*
 * Starts one voice message on the given player. It records the message as the adapter's playing
 * one, rebinds rows of the previous message, sets a local int on the message, hides the unread
 * view and marks the holder as playing.
 */
package chat.message.adapter

import android.media.MediaPlayer
import android.view.View
import com.tencent.imsdk.v2.V2TIMMessage

class VoiceMessagePlayHandler(private val holder: MessageAdapter.SoundViewHolder, private val message: V2TIMMessage) : (MediaPlayer) -> Unit {

    override fun invoke(player: MediaPlayer) {
        with(holder.adapter) {
            // The previous id is kept so those rows can redraw after it is replaced.
            val prevId = playingMessageId
            playingMessageId = message.msgID
            // refresh every item of the previously playing message
            items.forEachIndexed { index, model ->
                if (model.timMessage.msgID == prevId) {
                    notifyItemChanged(index)
                }
            }
        }
        message.setLocalCustomInt(1)
        holder.unreadView.visibility = View.GONE
        holder.setPlaying(true)
        player.start()
    }
}
