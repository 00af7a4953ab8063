package app.chat.util

import com.almefen.chat.wowed.android.chat.model.ChatRoomDiamondRant

/**
 * Publishes the given rant together with the received total and hides the loading state.
 */
class RoomDiamondRantConsumer(private val owner: ChatRoomScope, private val rant: ChatRoomDiamondRant) : (ChatRoomDiamondRant) -> Unit {
    override fun invoke(total: ChatRoomDiamondRant) {
        owner.viewModel.diamondRant.value = listOf(rant, total)
        // Loading is hidden only after the list is published.
        owner.viewModel.mShowLoading.value = false
    }
}
