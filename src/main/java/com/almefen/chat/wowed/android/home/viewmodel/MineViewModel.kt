/*
 * Sends feedback text in a single feedback property; on success it publishes the response, thanks
 * the user and logs send_success.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import app.analytics.Analytics
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.google.gson.JsonObject as t
import androidx.lifecycle.MutableLiveData

class MineViewModel : BaseViewModel() {
    var mFeedbackLiveData = MutableLiveData<Boolean>()

    fun feedback(content: String) {
        val body = t().apply {
            addProperty("feedback", content)
        }

        enqueue(mRetrofitApi.saveFeedback(body), {
            // postValue delivers the response to observers on the main thread, from whichever
            // thread the callback runs on.
            mFeedbackLiveData.postValue(it)
            ToastUtils.showShort(R.string.thank_you_for_your_feedback)
            Analytics.logEvent("personal_center_event", "feedback", "send_success")
        })

    }
}
