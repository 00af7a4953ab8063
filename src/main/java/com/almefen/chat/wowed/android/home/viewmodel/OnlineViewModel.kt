/*
 * Loads banners and a page of online users for a country, and sends a batch message built from
 * caller-supplied parameters. List and banner results, plus load errors, go out through LiveData,
 * while the batch send reports back only through the caller's callbacks.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.common.network.params.SendMassMsgParams
import com.almefen.chat.wowed.android.home.model.BannerModel
import androidx.lifecycle.MutableLiveData

class OnlineViewModel : AbsP2PViewModel() {

    /**
     * Starts as an empty list so observers get a value before the first load.
     */
    var onlineLiveData = MutableLiveData<List<ChatRoomInfo>>(ArrayList())
    var failLiveData = MutableLiveData<String?>()
    var bannerList = MutableLiveData<List<BannerModel>>()

    fun getAllBanner() {
        enqueue(mRetrofitApi.getBanner1v1All(), {
            bannerList.postValue(it)
        })
    }

    fun getOnlineData(countryCode: String, pageIndex: Int, pageSize: Int) {
        enqueue(mRetrofitApi.getPhoneOnlineList(countryCode.uppercase(), pageSize, pageIndex), {
            onlineLiveData.postValue(it)
        }, {
            failLiveData.postValue(it.message)
        })
    }

    fun sendMatchMessage(sendMassMsgParams: SendMassMsgParams, success: () -> Unit, fail: (Int, String?) -> Unit) {
        enqueue(mRetrofitApi.sendBatchPhoneMessage(sendMassMsgParams), {
            success()
        }, {
            fail(it.code, it.message)
        })
    }
}
