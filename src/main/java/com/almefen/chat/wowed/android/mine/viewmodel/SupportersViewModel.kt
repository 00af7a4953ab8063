package com.almefen.chat.wowed.android.mine.viewmodel

import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.FriendModel
import app.lifecycle.scope.q

class SupportersViewModel : BaseViewModel() {
    private var mSupporterListLiveData: q<List<FriendModel>> = q()
    fun getMSupporterListLiveData(): q<List<FriendModel>> {
        return mSupporterListLiveData
    }

    fun getSupporterList(page: Int) {
        enqueue(
            mRetrofitApi.getSupporters(page),
            {
                mSupporterListLiveData.j(it)
            },
            {
                it.message?.let { it1 -> SvgaLoader.showToast(it1) }
                // On error an empty list is sent, so observers can't tell a failure from having no
                // supporters.
                mSupporterListLiveData.j(emptyList())
            }
        )
    }


    /**
     * Later results go to the new instance, not the one observed before.
     */
    fun setMSupporterListLiveData(mSupporterListLiveData: q<List<FriendModel>>) {
        this.mSupporterListLiveData = mSupporterListLiveData
    }
}
