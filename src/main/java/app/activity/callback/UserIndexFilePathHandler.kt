/*
 * Observer for an uploaded report image. A non-null FilePathModel is added to the report dialog,
 * and loading is dismissed even when the value is null.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.login.model.FilePathModel
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class UserIndexFilePathHandler<T>(private val userIndexActivity: UserIndexActivity) : Observer<T> {

    override fun onChanged(t: T) {
        (t as FilePathModel?)?.let {
            userIndexActivity.mReportDialog.addImage(it)
        }
        userIndexActivity.dismissLoading()
    }
}
