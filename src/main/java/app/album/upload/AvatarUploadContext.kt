package app.album.upload

import android.content.Context
import com.almefen.chat.wowed.android.mine.viewmodel.AddCoverViewModel
import java.io.File

/** A cover upload: the picked file, the context a retry compresses it with, and its view model. */
class AvatarUploadContext(val viewModel: AddCoverViewModel, val target: Context, val file: File)
