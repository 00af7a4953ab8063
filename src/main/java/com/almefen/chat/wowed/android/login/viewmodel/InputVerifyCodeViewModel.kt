/*
 * Drives the SMS code step. It requests a code, checks the code the user enters, and can move the
 * account to a new phone number. Each call reports its result through its own LiveData field.
 */
package com.almefen.chat.wowed.android.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import app.analytics.Analytics

class InputVerifyCodeViewModel : BaseViewModel() {
    val mCaptchaLiveData = MutableLiveData<String>()
    val mVerifyCaptchaLiveData = MutableLiveData<Pair<String, Boolean>>()
    val mResetPhoneLiveData = MutableLiveData<Boolean>()

    /**
     * Posts only the response's "code" field. A null response or a missing field posts nothing.
     */
    fun getCaptcha(phone: String, countryTelArea: Int) {
        enqueue(mRetrofitApi.getTelCaptcha(phone, countryTelArea), {
            it?.asJsonObject?.get("code")?.let {
                mCaptchaLiveData.value = it.asString
            }
        })
    }

    /**
     * Always posts Pair(captcha, result). The result is true only when the server returns true;
     * both a false answer and the error callback post false.
     */
    fun verifyCaptcha(phone: String, captcha: String, countryTelArea: Int) {
        val params = JsonObject()
        params.addProperty("mobile", phone)
        params.addProperty("captcha", captcha)
        params.addProperty("countryTelArea", countryTelArea)
        enqueue(mRetrofitApi.verifySmsCaptcha(params), {
            if (it) {
                Analytics.logEvent("login_event", "phone_login", "check_phone_area_code_success")
                Analytics.logEvent("login_conversion_event", "phone_login", "phone_verification_code_success", onlyOnce = true)
                // The result can only be true on this branch, and the success events are logged
                // only here.
                mVerifyCaptchaLiveData.value = Pair(captcha, it)
            } else {
                mVerifyCaptchaLiveData.value = Pair(captcha, false)
            }
        }, {
            mVerifyCaptchaLiveData.value = Pair(captcha, false)
        })
    }

    /**
     * Posts the server's boolean as it stands. No error callback is passed, so a failed request
     * posts nothing.
     */
    fun resetPhone(phone: String, captcha: String, countryTelArea: Int) {
        val params = JsonObject()
        params.addProperty("tel", phone)
        params.addProperty("captcha", captcha)
        params.addProperty("countryTelArea", countryTelArea)
        enqueue(mRetrofitApi.resetMobile(params), {
            mResetPhoneLiveData.value = it
        })
    }
}
