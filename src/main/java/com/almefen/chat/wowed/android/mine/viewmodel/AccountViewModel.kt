/*
 * Loads this account's third-party login bindings and binds a new one, handing each server result
 * to observers through LiveData. Only the success callbacks write LiveData, so a failed request
 * leaves the previous value in place.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.AccountType
import com.almefen.chat.wowed.android.mine.model.BindModel

class AccountViewModel : BaseViewModel() {

    val mBindListLiveData = MutableLiveData<MutableMap<Int, BindModel>>()
    val mBindOtherLiveData = MutableLiveData<Boolean>()

    fun getBindList() {
        enqueue(mRetrofitApi.getOtherLoginList(), success = {
            val map = mutableMapOf<Int, BindModel>()
            it.forEach {
                // The map is keyed by ptype, so if two entries share a ptype, the later one in the
                // list replaces the earlier one.
                map[it.ptype] = it
            }
            mBindListLiveData.value = map
        })
    }

    fun bindOther(accountType: AccountType, token: String) {
        val reqBody = JsonObject().apply {
            addProperty("code", token)
            addProperty("source", accountType.index)
        }
        enqueue(mRetrofitApi.bindAccount(reqBody), success = {
            mBindOtherLiveData.value = it
        })
    }
}
