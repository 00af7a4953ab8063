package app.room.upload

import com.almefen.chat.wowed.android.home.viewmodel.LibraryViewModel
import com.almefen.chat.wowed.android.login.model.FilePathModel

/**
 * Publishes the uploaded room cover's full path to the lobby's create-room dialog.
 */
class RoomCoverUpdater(private val viewModel: LibraryViewModel) : (FilePathModel) -> Unit {
    override fun invoke(model: FilePathModel) {
        viewModel.roomCover.setValue(model.fullPath)
    }
}
