/*
 * Uploads a chosen avatar picture and reports the outcome through mAvatarLiveData. uploadAvatar
 * first compresses the picture, and the nested upload sends the file that compressImage passes to
 * its callback as a multipart request. Either a compression error or an upload error posts null,
 * so observers treat null as failure.
 */
package com.almefen.chat.wowed.android.login.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util2.compressImage
import com.almefen.chat.wowed.android.login.model.FilePathModel
import app.analytics.Analytics
import app.common.SvgaLoader.showToast
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class AddInfoViewModel : LoginViewModel() {
    /**
     * Holds the uploaded result with localPath filled in, or null after any failure.
     */
    val mAvatarLiveData = MutableLiveData<FilePathModel?>()
    @JvmField
    val mUploadRetryTime = AtomicInteger(0)

    fun uploadAvatar(context: Context, file: File) {
        fun upload(file: File) {
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("image", file.name, requestBody)
            enqueue(mRetrofitApi.uploadImage(part), {
                // Keeps the path of the file that was actually sent, so the view can show the
                // picture without downloading it.
                it.localPath = file.path
                mAvatarLiveData.value = it
            }, {
                mAvatarLiveData.value = null
            })
        }
        // Compression runs first; the trailing lambda is the error path and receives the
        // compression error message.
        compressImage(file, context, ::upload) {
            showToast(it)
            mAvatarLiveData.value = null
            Analytics.logEvent("setting_user_info_event", "action", "user_avator_upload_failure")
            Analytics.logEvent("setting_user_info_event", "user_avator_upload_failure_reason", "compress error: $it")
        }
    }
}
