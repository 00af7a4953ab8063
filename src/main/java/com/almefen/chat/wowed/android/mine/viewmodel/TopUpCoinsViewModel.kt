/*
 * Loads the coin top-up list for the device's country and submits coin exchanges, posting results
 * to LiveData. Both calls go through enqueue. On error each shows the message as a toast when
 * there is one, then posts a fallback (an empty list or false) so observers still get a value.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.analytics.Analytics
import app.common.SvgaLoader
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.TopUpCoinModel
import java.util.Locale

class TopUpCoinsViewModel : BaseViewModel() {

    var mCoinListLiveData = MutableLiveData<List<TopUpCoinModel>>()
    var mCoinsExchangeLiveData = MutableLiveData<Boolean>()

    fun getCoinList() {
        // Locale.getDefault().country gives the region code of the current default locale.
        val country = Locale.getDefault().country
        enqueue(mRetrofitApi.getIapExchange("pro","com.almefen.chat.wowed.android","1.3.1.2","Android",country), { list ->
            mCoinListLiveData.postValue(list)
        }, {
            it.message?.let { msg -> SvgaLoader.showToast(msg) }
            mCoinListLiveData.postValue(emptyList())
        })
    }

    fun coinsExchange(exchangeId: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("coinsExchangeRuleId", exchangeId)
        enqueue(mRetrofitApi.exchangeCoins(jsonObject), { result ->
            mCoinsExchangeLiveData.postValue(result)
            Analytics.logEvent("exchange_event", "action", "exchange_success")
        }, {
            it.message?.let { msg -> SvgaLoader.showToast(msg) }
            mCoinsExchangeLiveData.postValue(false)
            Analytics.logEvent("exchange_event", "action", "exchange_failure")
            // The failure reason is logged as a separate event only when the error has a message.
            it.message?.let { msg->Analytics.logEvent("exchange_event","failure_reason",msg) }
        })
    }
}
