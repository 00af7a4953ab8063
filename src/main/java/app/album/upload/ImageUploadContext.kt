package app.album.upload

import com.almefen.chat.wowed.android.mine.viewmodel.UserIndexViewModel
import java.io.File

/** A picture upload from the profile page: the picked file and the view model that publishes it. */
class ImageUploadContext(val viewModel: UserIndexViewModel, val file: File)
