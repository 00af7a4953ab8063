package chat.message.adapter

class ClearPlayingHandler(private val holder: SoundBindContext) : () -> Unit {

    override fun invoke() {
        // Resets the adapter-wide playing id along with this holder's playing state.
        holder.context.viewHolder.adapter.playingMessageId = ""
        holder.context.viewHolder.setPlaying(false)
    }
}
