/*
 * Pages through the followed chat list and fetches a follow-recommendation list, both filtered by
 * country code. The page counter is shared: a fresh load resets it to 1, each load-more advances
 * it and appends, and a failed load-more steps it back.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import app.common.SvgaLoader
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import androidx.lifecycle.MutableLiveData

class P2PFollowingViewModel : AbsP2PViewModel() {
    var followRecommendList = MutableLiveData<List<ChatRoomInfo>>(ArrayList())
    var followingList = MutableLiveData<List<ChatRoomInfo>>(ArrayList())
    var followHasMore = MutableLiveData(true)
    private var pageSize = 10
    private var page = 1


    fun getFollowingChatList(fail: () -> Unit, countryCode: String) {
        page = 1
        val call = mRetrofitApi.getPhoneFollowingFollow(page, pageSize, countryCode)
        enqueue(call, {
            followingList.postValue(it.records)
            // Example: current 2 of 3 pages gives true; on the last page current equals pages, so
            // it turns false.
            followHasMore.setValue(it.current < it.pages)
        }, {
            it.message?.let { it1 -> SvgaLoader.showToast(it1) }
            fail()
        })
    }

    fun getFollowingChatListMore(fail: () -> Unit, countryCode: String) {
        page++
        val call = mRetrofitApi.getPhoneFollowingFollow(page, pageSize, countryCode)
        enqueue(call, {
            followingList.postValue(followingList.value.orEmpty().plus(it.records))
            followHasMore.setValue(it.current < it.pages)
        }, {
            it.message?.let { it1 -> SvgaLoader.showToast(it1) }
            fail()
            // Undoing the increment makes the next load-more request the same page again.
            page--
        })
    }

    fun getFollowRecommendList(fail: () -> Unit, countryCode: String) {
        enqueue(mRetrofitApi.getPhoneFollowingRecommend(countryCode, pageSize), {
            followRecommendList.postValue(it)
        }, {
            it.message?.let { it1 -> SvgaLoader.showToast(it1) }
        })
    }
}
