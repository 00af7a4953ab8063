/*
 * Pages through the blocked-user list and removes one entry or all entries, publishing each
 * outcome through LiveData. Each failure shows the server message as a toast and still publishes a
 * fallback value, an empty page or false. Observers therefore get a reply on failure too.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.mine.model.FriendModel

class BlockedViewModel : BaseViewModel() {

    private val pageSize = 20
    var mBlockedListLiveData = MutableLiveData<PageIndexModel<FriendModel>>()
    var mDelBlockLiveData = MutableLiveData<Pair<Int, Boolean>>()
    var mClearBlockLiveData = MutableLiveData<Boolean>()

    fun getBlockedList(pageIndex: Int) {
        enqueue(mRetrofitApi.getBlackPage(pageIndex, pageSize), success = {
            mBlockedListLiveData.value = it
        }, fail = {
            it.message?.let { msg -> SvgaLoader.showToast(msg) }
            mBlockedListLiveData.value = PageIndexModel()
        })
    }

    /**
     * The list position is not sent to the server. It is returned paired with the result, for
     * example (4, true), so the caller can remove that row.
     */
    fun delBlockFriend(blackUserId: Int, position: Int) {
        enqueue(mRetrofitApi.deleteBlack(JsonObject().apply { addProperty("blackUserId", blackUserId) }),
            success = {
                mDelBlockLiveData.value = Pair(position, it)
            }, fail = {
                it.message?.let { msg -> SvgaLoader.showToast(msg) }
                mDelBlockLiveData.value = Pair(position, false)
            })
    }

    fun clearBlockFriend() {
        enqueue(mRetrofitApi.deleteAllBlack(), success = {
            mClearBlockLiveData.value = it
        }, fail = {
            it.message?.let { msg -> SvgaLoader.showToast(msg) }
            mClearBlockLiveData.value = false
        })
    }
}
