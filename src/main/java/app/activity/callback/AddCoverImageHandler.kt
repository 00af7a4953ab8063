/*
 * Observer for an uploaded cover file. On a non-null FilePathModel, it enables and shows the
 * submit button, shows the image from its local path, and hides the add and change controls.
 */
package app.activity.callback

import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.login.model.FilePathModel
import com.almefen.chat.wowed.android.mine.view.activity.AddCoverActivity

class AddCoverImageHandler<T>(private val addCoverActivity: AddCoverActivity) : Observer<T> {

    override fun onChanged(t: T) {
        (t as FilePathModel?)?.let {
            addCoverActivity.mBinding.tvSubmit.isEnabled = true
            addCoverActivity.mBinding.tvSubmit.visibility = View.VISIBLE
            addCoverActivity.mBinding.ivCover.visibility = View.VISIBLE
            addCoverActivity.mBinding.vAddCover.visibility = View.GONE
            addCoverActivity.mBinding.tvChange.visibility = View.GONE
            addCoverActivity.mBinding.ivCover.setImageURI(Uri.parse(it.localPath))
        }
        // This runs for null values too, so the loading indicator is cleared whether or not an
        // image arrived.
        addCoverActivity.dismissLoading()
    }
}
