/*
 * Unlinks a third-party login from the account by sending its source index and phone area code. It
 * publishes the server's boolean result only when the request succeeds; a failure leaves
 * mUnbindOtherLiveData unchanged.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.AccountType

class BindViewModel : BaseViewModel() {

    val mUnbindOtherLiveData = MutableLiveData<Boolean>()


    fun unbindOther(accountType: AccountType, areaCode: Int) {
        val reqBody = JsonObject().apply {
            addProperty("source", accountType.index)
            addProperty("countryTelArea", areaCode)
        }
        enqueue(mRetrofitApi.unbindAccount(reqBody), success = {
            mUnbindOtherLiveData.value = it
        })
    }

}
