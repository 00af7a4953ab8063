/*
 * Pushes each received file model into owner's mImageLiveData; a null argument throws at !! and
 * sets nothing.
 */
package h5.image.callback

import com.almefen.chat.wowed.android.h5.viewmodel.H5ViewModel
import com.almefen.chat.wowed.android.login.model.FilePathModel

class FileModelHandler(private val owner: H5ViewModel) : (FilePathModel?) -> Unit {
    override fun invoke(fileModel: FilePathModel?) {
        owner.mImageLiveData.setValue(fileModel!!)
    }
}
