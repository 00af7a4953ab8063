package app.chat.util

import com.almefen.chat.wowed.android.chat.viewmodel.ChatHouseViewModel

/**
 * A room screen part that reads and publishes through the room's view model.
 */
interface ChatRoomScope {
    val viewModel: ChatHouseViewModel
}
