/*
 * Fetches the diamond goods list for the default locale's country and posts it to mLiveGoodsList.
 * On error the message, if any, is shown as a toast and an empty list is posted so observers still
 * get a result.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel
import java.util.Locale

class TopUpDiamondsViewModel : BaseViewModel() {

    var mLiveGoodsList = MutableLiveData<List<TopUpDiamondModel>?>()

    fun getGoodsList() {
        val country = Locale.getDefault().country
        enqueue(mRetrofitApi.getIapGoodsDiamond("pro","com.almefen.chat.wowed.android","1.3.1.2","Android",country), { list ->
            mLiveGoodsList.postValue(list)
        }, {
            it.message?.let { msg -> SvgaLoader.showToast(msg) }
            mLiveGoodsList.postValue(emptyList())
        })
    }
}
