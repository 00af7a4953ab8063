/*
 * Adds a picked photo to the user card dialog and closes the loading indicator.
 */
package app.chat.house.callbacks

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.login.model.FilePathModel

class PhotoPickedObserver(val activity: ChatHouseActivity) : Observer<FilePathModel?> {

    override fun onChanged(file: FilePathModel?) {
        file?.let {
            activity.userCardDialog?.addImage(it)
        }
        // Runs even for a null file or a missing dialog, so the loading indicator never stays up
        // after a pick result.
        activity.dismissLoading()
    }
}
