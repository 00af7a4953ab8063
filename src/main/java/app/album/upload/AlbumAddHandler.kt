/*
 * Sets the upload's URL from the returned full path, then adds it to the user album.
 */
package app.album.upload

import com.almefen.chat.wowed.android.login.model.FilePathModel

class AlbumAddHandler(val owner: AlbumUploadContext): (FilePathModel) -> Unit {
    override fun invoke(model: FilePathModel) {
        owner.file.url = model.fullPath
        owner.viewModel.addUserAlbum(owner.file)
    }
}
