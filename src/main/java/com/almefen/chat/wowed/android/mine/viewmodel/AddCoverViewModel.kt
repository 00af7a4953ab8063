/*
 * Uploads a compressed image and saves a profile cover, reporting each outcome through LiveData.
 * uploadAvatar compresses the file, sends it as a multipart "image" part and publishes the
 * returned path. It publishes null if compression or the upload fails. updateUserCover sends the
 * cover string and, on success, records it on the cached user model.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import app.util2.compressImage
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.login.model.FilePathModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class AddCoverViewModel : BaseViewModel() {

    val mLiveUploadImage = MutableLiveData<FilePathModel?>()
    var mLiveAddCover = MutableLiveData<Boolean>()

    @JvmField
    val mUploadRetryTime: AtomicInteger = AtomicInteger(0)

    fun uploadAvatar(context: Context, file: File) {
        compressImage(file, context, success = { file ->
            val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
            val multipartBody = MultipartBody.Part.createFormData("image", file.name, requestBody)

            enqueue(
                mRetrofitApi.uploadImage(multipartBody),
                {
                    // A null value stands for failure in both error paths, so observers must check
                    // for null before reading the path.
                    mLiveUploadImage.value = it
                },
                {
                    it.message?.let { msg -> SvgaLoader.showToast(msg) }
                    mLiveUploadImage.value = null
                }
            )

        }, error = {
            SvgaLoader.showToast(it)
            mLiveUploadImage.value = null
        })
    }

    fun updateUserCover(cover: String) {
        val json = JsonObject().apply {
            addProperty("cover", cover)
        }

        // Observers get true on success and false on failure, not the server's returned value. A
        // failure also shows the server message as a toast.
        enqueue(mRetrofitApi.updateCover(json), success = {
            mLiveAddCover.value = true

            // The new cover waits for review until the server approves it.
            mUserModel = mUserModel?.apply {
                reviewCover = cover
                coverState = 0
            }
        }, fail = {
            it.message?.let { msg -> SvgaLoader.showToast(msg) }
            mLiveAddCover.value = false
        })
    }
}
