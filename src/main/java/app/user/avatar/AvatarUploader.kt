package app.user.avatar

import android.content.Context
import com.almefen.chat.wowed.android.login.viewmodel.AddInfoViewModel
import java.io.File

/**
 * One avatar upload of the sign-up form: the picked file and the context it is compressed with,
 * with the view model's retry count, result and upload call.
 */
class AvatarUploader(val viewModel: AddInfoViewModel, val source: Context, val file: File) {
    val mUploadRetryTime get() = viewModel.mUploadRetryTime
    val mAvatarLiveData get() = viewModel.mAvatarLiveData

    fun uploadAvatar(context: Context, file: File) = viewModel.uploadAvatar(context, file)
}
