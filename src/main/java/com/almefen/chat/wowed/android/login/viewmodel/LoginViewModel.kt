/*
 * Provides the shared login calls for phone and third-party accounts that other login view models
 * inherit. Both calls follow the same path: store the returned user in mUserModel, post it, then
 * fire the success tracking. Failures post no user, only the error message.
 */
package com.almefen.chat.wowed.android.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.login.model.OtherLoginModel
import com.almefen.chat.wowed.android.login.model.PhoneLoginModel
import com.almefen.chat.wowed.android.login.model.UserModel
import app.analytics.Analytics

open class LoginViewModel : BaseViewModel() {
    /**
     * On success holds (user, "") and on failure (null, message), so the second value is an empty
     * string rather than null when login works.
     */
    val mLiveLoginModel = MutableLiveData<Pair<UserModel?, String?>>()

    private fun otherLoginSuccessEvent(source: Int) {
        Analytics.logEvent("conversion_event", "action", "login_success", onlyOnce = true)
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
    }

    private fun phoneLoginSuccessEvent() {
        Analytics.logEvent("conversion_event", "action", "login_success", onlyOnce = true)
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
    }

    fun otherLogin(model: OtherLoginModel) {
        enqueue(mRetrofitApi.oauthLogin(model), {
            // The user is stored before the LiveData is posted, so observers reacting to the post
            // can already read mUserModel.
            mUserModel = it
            mLiveLoginModel.value = Pair(it, "")
            otherLoginSuccessEvent(model.source)
        }, {
            mLiveLoginModel.value = Pair(null, it.message)
        })
    }

    fun phoneLogin(model: PhoneLoginModel) {
        enqueue(mRetrofitApi.telLogin(model), {
            mUserModel = it
            mLiveLoginModel.value = Pair(it, "")
            phoneLoginSuccessEvent()
        }, {
            mLiveLoginModel.value = Pair(null, it.message)
        })
    }

}
