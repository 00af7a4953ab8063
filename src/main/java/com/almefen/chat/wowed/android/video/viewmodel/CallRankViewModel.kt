/*
 * Requests rating tags, submits a call rating and follows a user through the shared API. Each
 * outcome is published in its own LiveData for the screen to observe.
 */
package com.almefen.chat.wowed.android.video.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import app.common.SvgaLoader

class CallRankViewModel : BaseViewModel() {

    /**
     * Five lists, one per score; index score - 1 holds the tags for that score.
     */
    var rankTags = MutableLiveData<Array<ArrayList<String>>>()
    var rankResult = MutableLiveData<Boolean>()
    var following = MutableLiveData<Boolean>()

    fun getCallRankTags(gender: Int) {
        enqueue(mRetrofitApi.getCallScoreTags(gender), {
            val list = Array(5) { arrayListOf<String>() }
            // Items with a score outside 1 to 5 are dropped. For example, a tag with score 3 goes
            // into list[2].
            it.forEach { item ->
                if (item.score in 1..5) {
                    list[item.score - 1].add(item.tag)
                }

            }
            rankTags.value = list
        })
    }

    fun submitRank(channelId: String, rank: Int, tags: String) {
        val param = JsonObject()
        param.addProperty("chatNumber", channelId)
        param.addProperty("score", rank)
        param.addProperty("tags", tags)

        // Loading is cleared in both the success and the failure callback.
        mShowLoading.value = true
        enqueue(mRetrofitApi.submitCallScore(param), {
            mShowLoading.value = false
            rankResult.value = true
        }, {
            mShowLoading.value = false
            // A failure publishes false and shows the error message as a toast.
            rankResult.value = false
            SvgaLoader.showToast(it.message)
        })
    }

    fun following(userId: String) {
        val params = JsonObject()
        // Only a success callback is passed, so following is set only when the request succeeds.
        params.addProperty("state", 0)
        params.addProperty("followingUserId", userId)
        enqueue(mRetrofitApi.saveFollowing(params), {
            SvgaLoader.showToast(ChatApplication.getInstance().getString(R.string.profile_following))
            following.value = true
        })
    }
}
