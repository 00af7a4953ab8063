/*
 * Requests the withdraw summary and posts it to mLiveWithdrawIndex.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.IncomeModel
import androidx.lifecycle.MutableLiveData

class IncomeViewModel : BaseViewModel() {

    var mLiveWithdrawIndex =
        MutableLiveData<IncomeModel>()


    fun getWithdrawIndex() {
        enqueue(mRetrofitApi.getWithdrawIndex(), {
            mLiveWithdrawIndex.postValue(it)
        }, {
            // Failure only shows a toast and posts nothing, so observers keep whatever value they
            // last had.
            SvgaLoader.showToast(it.message)
        })
    }
}
