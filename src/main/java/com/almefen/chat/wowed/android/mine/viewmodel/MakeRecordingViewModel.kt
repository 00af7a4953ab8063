/*
 * Uploads a recorded audio file, then submits the returned fullPath with its duration through
 * updateAudio; the second call starts only from the first call's success callback, and only its
 * result reaches mUpdateLiveData.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.google.gson.JsonObject as t
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import androidx.lifecycle.MutableLiveData

class MakeRecordingViewModel : BaseViewModel() {
    val mUpdateLiveData = MutableLiveData<Boolean>()

    private fun updateRecord(audio: String, duration: Int?) {
        val map = t().apply {
            addProperty("audio", audio)
            // A null duration becomes a JSON null rather than being left out.
            addProperty("audioDuration", duration)
        }
        enqueue(mRetrofitApi.updateAudio(map), {
            mUpdateLiveData.postValue(it)
        })
    }

    fun uploadRecord(file: File, duration: Int?) {
        file.asRequestBody("multipart/form-data".toMediaType()).apply {
            val part =
                MultipartBody.Part.createFormData("file", file.name, this)
            // Neither call passes a failure callback here.
            enqueue(mRetrofitApi.uploadFile(part), {
                updateRecord(it.fullPath, duration)
            })
        }
    }
}
