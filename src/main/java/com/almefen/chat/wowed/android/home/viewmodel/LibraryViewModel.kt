/*
 * Drives room creation from a screen: it sends the create request, checks whether the user already
 * has a room, loads tags and uploads a cover image. Results reach the screen through LiveData
 * fields, while failures go to shared handler objects that show a toast and log analytics.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import com.blankj.utilcode.util.StringUtils
import app.room.upload.RoomCoverUpdater
import app.room.upload.UploadFailureReporter
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.google.gson.JsonObject as t
import app.util2.compressImage
import okhttp3.MultipartBody as a0
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File
import androidx.lifecycle.MutableLiveData

class LibraryViewModel : BaseViewModel() {
    var roomCover = MutableLiveData<String>()
    var roomState = MutableLiveData<Boolean>()
    var roomCreated = MutableLiveData<Boolean>()

    fun createRoom(title: String, tagId: Int, cover: String) {
        val body = t()
        body.addProperty("roomTitle", title)
        body.addProperty("tagId", tagId)
        body.addProperty("roomCover", cover)

        val call = mRetrofitApi.createRoom(body)
        // Only success sets roomCreated; a failed call leaves it untouched and goes to
        // CreateSuccessAction instead.
        enqueue(call, {
            roomCreated.setValue(true)
        }, CreateSuccessAction)

    }

    fun roomExist() {
        enqueue(mRetrofitApi.getRoomStatus(mUserModel?.userId.toString()), {
            // A banned user gets only the toast; roomState is not updated, so observers see no
            // change.
            if (it.isBan) {
                /*被禁言*/
                ToastUtils.showShort(StringUtils.getString(2131886861))
            } else {
                roomState.setValue(it.isExist)
            }
        })
    }

    fun roomTags() {
        enqueue(mRetrofitApi.getTagsInfoList(0), TagsLoadedAction)
    }

    fun uploadImage(file: File) {
        // Compress the image first, then upload the compressed file
        compressImage(file, ChatApplication.instance, {
            val body = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Sent as the multipart field image, named after the compressed file rather than the
            // original.
            val part = a0.Part.createFormData("image", it.name, body)
            enqueue(mRetrofitApi.uploadImage(part), RoomCoverUpdater(this), UploadFailureReporter(it))
        }, UploadFailureAction)
    }

}
