/*
 * Asks the server whether a phone number is already registered and posts the number with the
 * answer.
 */
package com.almefen.chat.wowed.android.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.AccountType
import app.analytics.Analytics

class InputPhoneViewModel : BaseViewModel() {
    val isRegisterLiveData = MutableLiveData<Pair<String, Boolean>>()

    /**
     * The request carries the account source index and the country dialing area along with the
     * number. On success it logs a once-only conversion event. Only a success callback is passed
     * here.
     */
    fun isRegister(accountType: AccountType, phone: String, countryTelArea: Int) {
        val params = JsonObject()
        params.addProperty("tel", phone)
        params.addProperty("source", accountType.index)
        params.addProperty("countryTelArea", countryTelArea)
        enqueue(mRetrofitApi.isRegistered(params), {
            Analytics.logEvent("login_event", "phone_login", "check_phone_num_success")
            Analytics.logEvent("login_conversion_event", "phone_login", "input_phone_nums_success", onlyOnce = true)
            // Pairs the number with the result so the observer knows which input the answer
            // belongs to.
            isRegisterLiveData.value = Pair(phone, it)
        })
    }
}
