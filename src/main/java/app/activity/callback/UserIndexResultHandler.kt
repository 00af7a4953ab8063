/*
 * Observer that, whatever Boolean arrives, resets the report dialog and shows the
 * mo_string_album_photo_gallery_is_full toast; the Boolean's value is never read.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class UserIndexResultHandler<T>(private val userIndexActivity: UserIndexActivity) : Observer<T> {

    override fun onChanged(t: T) {
        (t as Boolean).let {
            userIndexActivity.mReportDialog.reset()
            ToastUtils.showShort(R.string.mo_string_album_photo_gallery_is_full)
        }
    }
}
