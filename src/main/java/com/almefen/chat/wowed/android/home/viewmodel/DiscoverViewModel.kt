/*
 * Loads discover-page room lists through two paths that share one request but publish to separate
 * LiveData. refreshDiscoverList writes to mRefreshListLiveData and ignores failures.
 * requestDiscoverList writes to mDiscoverListLiveData, toasts any error message and publishes the
 * exception to errorLiveData.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import androidx.lifecycle.MutableLiveData

import app.api.ApiException
import app.common.SvgaLoader

import com.almefen.chat.wowed.android.chat.model.AnchorRoomInfo

class DiscoverViewModel : AbsP2PViewModel() {

    var mDiscoverListLiveData = MutableLiveData<List<AnchorRoomInfo?>>()

    //刷新
    var mRefreshListLiveData = MutableLiveData<List<AnchorRoomInfo?>>()

    var errorLiveData = MutableLiveData<ApiException>()

    /**
     * 刷新 ignore error
     */
    fun refreshDiscoverList(countryCode:String, page: Int, pageSize: Int) {
        enqueue(mRetrofitApi.getPhoneDiscoverList(page, pageSize,countryCode),
            {
                mRefreshListLiveData.setValue(it)
            }, DiscoverIgnoreErrorCallback)
    }

    /**
     * 请求发现页面列表
     */
    fun requestDiscoverList(countryCode:String, page: Int, pageSize: Int) {
        // Arguments are passed as page, pageSize, countryCode, which is not this method's
        // parameter order.
        enqueue(mRetrofitApi.getPhoneDiscoverList(page, pageSize,countryCode),
            {
                mDiscoverListLiveData.setValue(
                    it
                )
            }) {
            it.message?.let {error->
                SvgaLoader.showToast(error)
            }
            errorLiveData.setValue(it)
        }
    }

}
