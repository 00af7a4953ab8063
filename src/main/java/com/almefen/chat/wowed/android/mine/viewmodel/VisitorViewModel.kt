/*
 * Requests a user's visitors with a page size of 20 and publishes the page through
 * mVisitorsLiveData. On failure it shows the error message and publishes an empty PageIndexModel,
 * so observers still receive a value.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import app.common.SvgaLoader.showToast
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.FriendModel
import androidx.lifecycle.MutableLiveData

class VisitorViewModel: BaseViewModel() {
    private val pageSize = 20
    var mVisitorsLiveData = MutableLiveData<PageIndexModel<FriendModel>>()

    fun getVisitorList(userId: Int) {
        enqueue(mRetrofitApi.getVisitorsPage(userId, pageSize),{
            mVisitorsLiveData.postValue(it)
        },{
            showToast(it.message)
            mVisitorsLiveData.postValue(PageIndexModel())
        })
    }
}
