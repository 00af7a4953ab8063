/*
 * Loads one page of coin records for a record type and publishes it on mRecordListLiveData;
 * getRecordList hands the paged call to enqueue, whose success and failure callbacks both post, so
 * observers hear back on either outcome.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.TopUpRecordModel
import com.almefen.chat.wowed.android.mine.model.TopUpRecordType
import androidx.lifecycle.MutableLiveData

class CoinRecordViewModel : BaseViewModel() {
    private val pageSize: Int = 20
    var mRecordListLiveData =
        MutableLiveData<PageIndexModel<TopUpRecordModel>>()


    fun getRecordList(recordType: TopUpRecordType, page: Int) {
        // The ordinal is the value sent, so reordering TopUpRecordType constants changes the
        // requested type.
        val call = mRetrofitApi.getCoinsRecordPage(
            recordType.ordinal,
            page,
            pageSize
        )
        return enqueue(call,
            { coinRecordList ->
                mRecordListLiveData.postValue(coinRecordList)
            },
            {
                it.message?.let { message -> SvgaLoader.showToast(message) }
                mRecordListLiveData.postValue(PageIndexModel())
            })
    }
}
