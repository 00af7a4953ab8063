package com.almefen.chat.wowed.android.mine.viewmodel

import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import e.k.c.t
import g3.a0
import g3.f0
import g3.z
import java.io.File
import app.lifecycle.scope.q

class MakeRecordingViewModel : BaseViewModel() {
    val mUpdateLiveData = q<Boolean>()

    private fun updateRecord(audio: String, duration: Int?) {
        val map = t().apply {
            j("audio", audio)
            i("audioDuration", duration)
        }
        enqueue(mRetrofitApi.updateAudio(map), {
            mUpdateLiveData.j(it)
        })
    }

    /**
     * Two steps: upload the file, then store the returned fullPath with the duration. Neither call
     * has a failure handler, so mUpdateLiveData gets nothing if either fails.
     */
    fun uploadRecord(file: File, duration: Int?) {
        f0.Companion.a(file, z.g.b("multipart/form-data")).apply {
            val part =
                a0.c.b("file", file.name, this)
            enqueue(mRetrofitApi.uploadFile(part), {
                updateRecord(it.fullPath, duration)
            })
        }
    }
}
