/*
 * Checks whether a third-party sign-in token belongs to a registered account, and hands the
 * observer a login model ready for otherLogin.
 */
package com.almefen.chat.wowed.android.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.login.model.OtherLoginModel
import com.almefen.chat.wowed.android.mine.model.AccountType
import app.analytics.Analytics
import app.common.SvgaLoader.showToast

class LoginHomeViewModel : LoginViewModel() {
    val isRegisterLiveData = MutableLiveData<Pair<Boolean, OtherLoginModel>?>()

    /**
     * On success it posts Pair(registered, model) with the token as code and the source index. On
     * error it posts null, shows the message as a toast and logs it under a provider-specific
     * label.
     */
    fun isRegister(accountType: AccountType, token: String) {
        val params = JsonObject()
        params.addProperty("code", token)
        params.addProperty("source", accountType.index)
        enqueue(mRetrofitApi.isRegistered(params), {
            isRegisterLiveData.value = Pair(it, OtherLoginModel().apply {
                code = token
                source = accountType.index
            })
        }, {
            isRegisterLiveData.value = null
            // A null message skips both the toast and the analytics event. The null value is still
            // posted.
            it.message?.let(::showToast)
            it.message?.let {
                Analytics.logEvent("login_event", when (accountType) {
                    AccountType.GOOGLE -> "google_login"
                    // Any other account type, phone included, is logged as "phone_login".
                    AccountType.FACEBOOK -> "facebook_login"
                    else -> "phone_login"
                }, it)
            }
        })
    }
}
