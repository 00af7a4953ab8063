/*
 * Loads pending friend applications, clears them all, and accepts or denies one, each through
 * BaseViewModel's enqueue with a success handler and a failure handler. Results reach the screen
 * through LiveData fields. On failure each call shows a toast and posts a fallback value: false,
 * an empty list or state 0.
 */
package com.almefen.chat.wowed.android.message.viewmodel

import androidx.lifecycle.MutableLiveData
import app.analytics.Analytics
import app.common.SvgaLoader
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.message.model.FriendsApplyModel

class FriendsApplyViewModel : BaseViewModel() {

    var mApplyBindingListLiveData = MutableLiveData<List<FriendsApplyModel>>()
    /**
     * The pair is (list position, state), where 1 means accepted, 2 denied and 0 unchanged. The
     * position is passed back so the observer can update that row.
     */
    var mUpdateStateLiveData = MutableLiveData<Pair<Int, Int>>()
    var mLiveClearAllApply = MutableLiveData<Boolean>()

    fun clearAllApply() {
        // Posts the server's Boolean on success, and false after a toast on failure.
        enqueue(mRetrofitApi.clearAllFriendsApply(), { mLiveClearAllApply.value = it },
            { ex -> SvgaLoader.showToast(ex.message); mLiveClearAllApply.value = false })
    }

    fun getApplyList() {
        enqueue(mRetrofitApi.getFriendsApplyList(), { mApplyBindingListLiveData.value = it }, { ex ->
            SvgaLoader.showToast(ex.message);mApplyBindingListLiveData.value = emptyList()
        })
    }

    /**
     * accept true 接收 false 拒绝
     */
    fun updateApplyState(friendUserId: Int, accept: Boolean, position: Int) {
        val apply = JsonObject()
        // The server expects state 1 for accept and 2 for deny, together with the friend's user id
        // in a JSON body.
        apply.addProperty("state", if (accept) 1 else 2)
        apply.addProperty("friendUserId", friendUserId)
        enqueue(mRetrofitApi.updateFriendsApplyState(apply), { result ->
            if (result == true) {
                if (accept) {
                    mUpdateStateLiveData.value = Pair(position, 1)
                    Analytics.logEvent(
                        "friend_request_event",
                        "action",
                        "success_accept_request"
                    )
                } else {
                    mUpdateStateLiveData.value = Pair(position, 2)
                    Analytics.logEvent(
                        "friend_request_event",
                        "action",
                        "success_deny_request"
                    )
                }
            } else
                mUpdateStateLiveData.value = Pair(position, 0)
        }, {
            SvgaLoader.showToast(it.message);mUpdateStateLiveData.value = Pair(position, 0)
        })
    }
}
