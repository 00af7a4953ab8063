package chat.message.adapter

import android.media.MediaPlayer
import android.view.View

class VoiceMessagePlayHandler(private val holder: SoundBindContext) : (MediaPlayer) -> Unit {

    override fun invoke(player: MediaPlayer) {
        with(holder.context.viewHolder.adapter) {
            // The new id is stored before the refresh so the previous message's items rebind
            // against it.
            val prevId = playingMessageId
            playingMessageId = holder.context.message.msgID
            // refresh every item of the previously playing message
            messages.forEachIndexed { index, model ->
                if (model.timMessage.msgID == prevId) {
                    notifyItemChanged(index)
                }
            }
        }
        // The message is marked and its unread dot hidden before playback starts.
        holder.context.message.setLocalCustomInt(1)
        holder.context.viewHolder.binding.vUnread.visibility = View.GONE
        holder.context.viewHolder.setPlaying(true)
        // Playback starts only after the UI reflects the playing state.
        player.start()
    }
}
