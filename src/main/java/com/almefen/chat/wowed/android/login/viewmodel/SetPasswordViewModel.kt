/*
 * Sends the password-setting requests for a phone number and publishes each outcome as a Boolean
 * on a LiveData for observers. bindPhone and resetPassword build the same JSON body from tel,
 * newPassword, countryTelArea and captcha. They differ only in the API call they pass to the
 * inherited enqueue helper and in which LiveData receives the result. A successful reset also
 * records two analytics events.
 */
package com.almefen.chat.wowed.android.login.viewmodel

import app.analytics.Analytics
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.google.gson.JsonObject
import androidx.lifecycle.MutableLiveData

class SetPasswordViewModel : BaseViewModel() {

    /**
     * Holds the reset outcome: the server's value on success, false on failure; postValue lets the
     * callbacks publish from any thread.
     */
    val mResetPasswordLiveData = MutableLiveData<Boolean>()
    val mBindPhoneLiveData = MutableLiveData<Boolean>()

    fun bindPhone(phone: String, password: String, countryTelArea: Int, captcha: String) {
        val params = JsonObject()
        params.addProperty("tel", phone)
        params.addProperty("newPassword", password)
        params.addProperty("countryTelArea", countryTelArea)
        params.addProperty("captcha", captcha)

        // success forwards the server's value unchanged, while fail always supplies false.
        enqueue(
            mRetrofitApi.setMobilePassword(params),
            success = {
                mBindPhoneLiveData.postValue(it)
            },
            fail = {
                mBindPhoneLiveData.postValue(false)
            }
        )
    }

    /**
     * Uses the same body as bindPhone but sends it to editPassword; only the success path logs
     * analytics, and the second event passes onlyOnce = true.
     */
    fun resetPassword(phone: String, password: String, countryTelArea: Int, captcha: String) {
        val params = JsonObject()
        params.addProperty("tel", phone)
        params.addProperty("newPassword", password)
        params.addProperty("countryTelArea", countryTelArea)
        params.addProperty("captcha", captcha)

        enqueue(
            mRetrofitApi.editPassword(params),
            success = {
                mResetPasswordLiveData.postValue(it)
                Analytics.logEvent(
                    "login_event",
                    "phone_login",
                    "pw_setting_sueccess"
                )
                Analytics.logEvent(
                    "login_conversion_event",
                    "phone_login",
                    "input_pw_success",
                    onlyOnce = true
                )
            },
            fail = {
                mResetPasswordLiveData.postValue(false)
            }
        )
    }
}
