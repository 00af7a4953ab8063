/*
 * Fetches the system-notification list into mNotifyListLiveData, posting an empty list after a
 * toast on failure, and reports one notification as visited by its id.
 */
package com.almefen.chat.wowed.android.message.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.SvgaLoader
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.message.model.NotificationModel

class NotificationViewModel : BaseViewModel() {

    var mNotifyListLiveData = MutableLiveData<List<NotificationModel>>()

    fun getNotificationList() {
        enqueue(mRetrofitApi.getSysMsgList(), { mNotifyListLiveData.value = it }, { ex ->
            SvgaLoader.showToast(ex.message);mNotifyListLiveData.value = emptyList()
        })
    }

    fun visitSysMsg(id: Int) {
        val visitParams = JsonObject()
        visitParams.addProperty("id", id)
        // The visit result is ignored, and no failure handler is passed.
        enqueue(mRetrofitApi.visitSysMsg(visitParams), {})
    }
}
