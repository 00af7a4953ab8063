package app.room.upload

import com.almefen.chat.wowed.android.home.viewmodel.P2pViewModel
import com.almefen.chat.wowed.android.login.model.FilePathModel

/**
 * Publishes the uploaded room cover's full path to the 1v1 tab's create-room dialog.
 */
class CoverUpdateHandler(private val viewModel: P2pViewModel) : (FilePathModel) -> Unit {
    override fun invoke(model: FilePathModel) {
        viewModel.roomCover.value = model.fullPath
    }
}
