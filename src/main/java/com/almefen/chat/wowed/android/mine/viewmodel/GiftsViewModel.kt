/*
 * Fetches the gifts of one user by id and publishes them on mGiftListLiveData, posting an empty
 * list after a failed request so that a failure still yields a list.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.GiftModel
import androidx.lifecycle.MutableLiveData

class GiftsViewModel : BaseViewModel() {

    var mGiftListLiveData = MutableLiveData<List<GiftModel>>()

    fun getGiftList(userId: Int) {
        return enqueue(mRetrofitApi.getUserGifts(userId),
            {
                mGiftListLiveData.postValue(it)
            },
            {
                it.message?.let { message -> SvgaLoader.showToast(message) }
                mGiftListLiveData.postValue(listOf())
            })
    }
}
