/*
 * Posts the ids of followed users to mLiveFollowingIds, reading them first from the comma-joined
 * "following_ids" string in default MMKV. It requests getFollowingIds only when that cache gives
 * no ids, and a fetched list is written back so later calls skip the request.
 */
package com.almefen.chat.wowed.android.message.viewmodel

import app.common.SvgaLoader
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData

class StrangersMessageViewModel : BaseViewModel() {
 var mLiveFollowingIds = MutableLiveData<List<Int>>()


    fun getUserFollowingIds() {

        var ids_str =  MMKV.defaultMMKV()?.decodeString("following_ids", "")

        var ids_list :List<Int>? = null

        ids_str?.let {
            // Empty pieces are dropped, so the default "" becomes an empty list and "3,,7" gives
            // [3, 7].
            ids_list = it.split(",").filter { it.isNotEmpty() }.map { it.toInt() }
        }

        if (ids_list == null || ids_list!!.isEmpty() == true) {
            // 进行网络请求，获取关注的用户ID

            enqueue(mRetrofitApi.getFollowingIds(), {
                MMKV.defaultMMKV()?.encode("following_ids", it!!.ids.joinToString(","))
                mLiveFollowingIds.postValue(it!!.ids)
            }, {
                SvgaLoader.showToast(it.message)
                // Failure still posts a value, so observers hear back on every path.
                mLiveFollowingIds.postValue(emptyList())
            })
        }else{
            mLiveFollowingIds.postValue(ids_list)
        }
    }
}
