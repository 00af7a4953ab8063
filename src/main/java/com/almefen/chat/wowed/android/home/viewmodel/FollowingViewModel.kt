/*
 * Pages through the user's followed rooms via getRoomPageUser, with one page counter shared by
 * refresh and load-more. Refresh resets to page 1 and replaces the list, while load-more appends
 * to it.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import app.common.SvgaLoader

import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel

class FollowingViewModel : BaseViewModel() {

    //关注列表
    var    followingList = MutableLiveData<List<ChatRoomInfo>?>(arrayListOf())
    var followHasMore = MutableLiveData(true)
    private var pageSize = 20
    private var page = 1

    //关注列表 刷新
    @SuppressLint("CheckResult")
    fun getFollowingChatList(fail: () -> Unit) {
        page = 1
        enqueue(mRetrofitApi.getRoomPageUser(page, pageSize),
            {
                followingList.setValue(it.records)
                followHasMore.postValue(it.current < it.pages)
            },
            FollowingFailCallback(fail))
    }

    //关注列表 加载更多
    @SuppressLint("CheckResult")
    fun getFollowingChatListMore(fail: () -> Unit) {
        // page is incremented before the call and decremented in the error handler, so a failed
        // load-more retries the same page.
        enqueue(mRetrofitApi.getRoomPageUser(++page, pageSize),
            {
                // followingList starts as an empty list, so plus has something to append to. If
                // the value is null, the result is null.
                followingList.setValue(followingList.value?.plus(it.records))

                followHasMore.postValue(it.current < it.pages)
            },
            {
                it.message?.let { error ->
                    SvgaLoader.showToast(error)
                }
                fail.invoke()
                page--
            })
    }
}
