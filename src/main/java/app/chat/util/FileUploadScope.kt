package app.chat.util

import com.almefen.chat.wowed.android.chat.viewmodel.ChatHouseViewModel
import java.io.File

/**
 * What an image upload of the room screens hands on to its result: the room's view model, the file
 * sent, and whether the result is a local image (else it is the room cover).
 */
interface FileUploadScope {
    val viewModel: ChatHouseViewModel
    val file: File
    val isLocal: Boolean
}
