package h5.image.callback

import com.almefen.chat.wowed.android.login.model.FilePathModel

class FileModelHandler(private val owner: AvatarUploader) : (FilePathModel) -> Unit {
    override fun invoke(fileModel: FilePathModel) {
        owner.activity.mImageLiveData.i(fileModel)
    }
}
