/*
 * Exposes conversation-screen state through LiveData: the following ids, an unread friend-request
 * flag and the system message result, each filled by an enqueue call on mRetrofitApi. Following
 * ids are read from MMKV first and are fetched only when that cache is empty.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.home.model.RtmSysMsgModel

class ConversationViewModel : BaseViewModel() {

    var mLiveSysMessage = MutableLiveData<RtmSysMsgModel?>()

    var mLiveFollowingIds = MutableLiveData<List<Int>?>()

    //用户的关注id
    @SuppressLint("CheckResult")
    fun getUserFollowingIds() {
        //先从本地拿
        val ids = MMKV.defaultMMKV()?.decodeString("following_ids", "")?.split(",")?.filter { it.isNotEmpty() }
                ?.map { it.trim().toInt() }
        //有就提交数据
        if (ids.isNullOrEmpty()) {
            //没有请求数据
            enqueue(mRetrofitApi.getFollowingIds(), { model ->
                //先保存到本地
                MMKV.defaultMMKV()?.encode("following_ids", model.ids.joinToString(","))
                // The cache stores ids joined by commas, for example [12, 7] as "12,7". The read
                // above splits that string, drops empty pieces, trims and parses it back. A
                // missing or empty value yields an empty list, which leads to this fetch again.
                mLiveFollowingIds.setValue(model.ids)
            }, {
                //出错时提交空列表
                mLiveFollowingIds.setValue(emptyList())
            })
        } else {
            mLiveFollowingIds.setValue(ids)
        }
    }

    //是否有未读好友申请
    var mLiveFriendsApply = MutableLiveData<Boolean>()

    @SuppressLint("CheckResult")
    fun hasUnreadFriendsApply() {
        enqueue(mRetrofitApi.hasFriendsApply(), { res ->
            mLiveFriendsApply.setValue(res)
        })
    }

    @SuppressLint("CheckResult")
    fun hasUnreadSysMsg() {
        enqueue(
            mRetrofitApi.hasSysMsg(),
            {
                mLiveSysMessage.setValue(it)
            })
    }
}
