package app.album.upload

import com.almefen.chat.wowed.android.mine.model.AlbumVideoModel
import com.almefen.chat.wowed.android.mine.viewmodel.AlbumVideoViewModel

/** The album entry being uploaded and the view model that publishes its progress and outcome. */
class AlbumUploadContext(val viewModel: AlbumVideoViewModel, val file: AlbumVideoModel)

/** A video upload carries the same two things as a picture upload. */
typealias VideoUploadContext = AlbumUploadContext
