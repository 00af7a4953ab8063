/*
 * Handles an avatar upload result on AddInfoActivity: it hides loading, then for a non-null
 * FilePathModel it tags the avatar with the full path, shows the local file, and rechecks the
 * login button.
 */
package app.login.listener

import androidx.lifecycle.Observer
import android.net.Uri
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.login.model.FilePathModel
import com.almefen.chat.wowed.android.login.view.activity.AddInfoActivity

class AvatarUploadObserver<T>(private val activity: AddInfoActivity) : Observer<T> {
    override fun onChanged(value: T) {
        activity.dismissLoading()
        // A null value only dismisses loading; any other type throws ClassCastException.
        val fileModel = value as FilePathModel?
        if (fileModel != null) {
            activity.mBinding.avatarImage.setTag(R.id.avatar_image_3, fileModel.fullPath)
            activity.mBinding.avatarImage.setImageURI(Uri.parse(fileModel.localPath))
            activity.updateLoginButton(activity)
        }
    }
}
