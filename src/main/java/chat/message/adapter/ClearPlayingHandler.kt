/*
 * Clears the adapter's playing message id and calls setPlaying(false) on the holder.
 */
package chat.message.adapter

class ClearPlayingHandler(private val holder: MessageAdapter.SoundViewHolder) : () -> Unit {

    override fun invoke() {
        holder.adapter.playingMessageId = ""
        holder.setPlaying(false)
    }
}
