/*
 * Fetches one page of supporters from the server and posts it to mSupporterListLiveData, or posts
 * an empty list after a failure.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.FriendModel
import androidx.lifecycle.MutableLiveData

class SupportersViewModel : BaseViewModel() {
    private var mSupporterListLiveData: MutableLiveData<List<FriendModel>> = MutableLiveData()
    fun getMSupporterListLiveData(): MutableLiveData<List<FriendModel>> {
        return mSupporterListLiveData
    }

    fun getSupporterList(page: Int) {
        enqueue(
            mRetrofitApi.getSupporters(page),
            {
                mSupporterListLiveData.postValue(it)
            },
            {
                // The toast is skipped when the error has no message, but the empty list is still
                // posted, so observers always get a value.
                it.message?.let { it1 -> SvgaLoader.showToast(it1) }
                mSupporterListLiveData.postValue(emptyList())
            }
        )
    }


    fun setMSupporterListLiveData(mSupporterListLiveData: MutableLiveData<List<FriendModel>>) {
        this.mSupporterListLiveData = mSupporterListLiveData
    }
}
