/*
 * Loads one page of friends, followed users or fans, picking the endpoint from the FriendType, and
 * publishes the result on mFriendListLiveData; all three endpoints share one response type, so a
 * single enqueue path handles them.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.model.FriendType
import com.almefen.chat.wowed.android.common.base.model.ResponseModel
import retrofit2.Call as d
import androidx.lifecycle.MutableLiveData

class FriendViewModel : BaseViewModel() {
    private val pageSize: Int = 20

    var mFriendListLiveData =
        MutableLiveData<PageIndexModel<FriendModel>>()

    fun getFriendList(friendType: FriendType, page: Int) {
        // With no else branch, this when must cover every FriendType value, so a new type will not
        // compile until a branch is added.
        val call: d<ResponseModel<PageIndexModel<FriendModel>>> = when (friendType) {
            FriendType.FRIENDS -> {
                mRetrofitApi.getFriendsPage(page, pageSize)
            }
            FriendType.FOLLOWING -> {
                mRetrofitApi.getFollowingPage(page, pageSize)
            }
            FriendType.FANS -> {
                mRetrofitApi.getFansPage(page, pageSize)
            }
        }
        return enqueue(call,
            { list ->
                mFriendListLiveData.postValue(list)
            },
            {
                it.message?.let { message -> SvgaLoader.showToast(message) }
                // Failure posts an empty page so observers still get a value.
                mFriendListLiveData.postValue(PageIndexModel())
            })
    }
}
