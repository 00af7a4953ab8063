/*
 * Does the same for diamond records: getRecordList sends a paged request and posts either the
 * returned page or, on failure, an empty page to mRecordListLiveData.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.TopUpRecordModel
import com.almefen.chat.wowed.android.mine.model.TopUpRecordType
import androidx.lifecycle.MutableLiveData

class DiamondRecordViewModel : BaseViewModel() {
    private val pageSize: Int = 20
    var mRecordListLiveData =
        MutableLiveData<PageIndexModel<TopUpRecordModel>>()


    fun getRecordList(recordType: TopUpRecordType, page: Int) {
        // Page size is fixed at 20 by pageSize, and the type is sent as its enum ordinal.
        val call = mRetrofitApi.getDiamondRecordPage(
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
                // The empty page is posted even when there is no message to show.
                mRecordListLiveData.postValue(PageIndexModel())
            })
    }

}
