/*
 * Fetches one page of friends with the inherited enqueue helper and publishes it to
 * mFriendListLiveData. On failure it toasts any error message and posts an empty PageIndexModel,
 * so observers still receive a value.
 */
package com.almefen.chat.wowed.android.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.FriendModel

class FriendsSelectorViewModel : BaseViewModel() {

    /**
     * Every request asks for 20 records per page.
     */
    private val pageSize: Int = 20
    var mFriendListLiveData: MutableLiveData<PageIndexModel<FriendModel>>

    init {
        this.mFriendListLiveData = MutableLiveData()
    }

    fun getFriendList(index: Int) {
        enqueue(
            mRetrofitApi.getFriendsPage(index, pageSize),
            success = {
                mFriendListLiveData.value = it
            },
            fail = {
                it.message?.let { it1 -> SvgaLoader.showToast(it1) }
                mFriendListLiveData.value = PageIndexModel()
            }
        )
    }
}
