/*
 * Holds the task screen's state in LiveData and loads it through enqueue calls on mRetrofitApi.
 * Claiming a task reward and signing in both call getTaskInfo again, so mTaskModel is reloaded
 * after each change. The reward lists go out on their own LiveData.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.home.model.SignInRewardModel
import com.almefen.chat.wowed.android.mine.model.TaskModel

class TaskViewModel : BaseViewModel() {

    var mTaskModel = MutableLiveData<TaskModel>()
    var mSignInRewardLiveData = MutableLiveData<List<SignInRewardModel>>()
    var mTaskRewardLiveData = MutableLiveData<Pair<Int, List<SignInRewardModel>>>()

    fun applyTaskReward(wageId: Int) {
        enqueue(mRetrofitApi.getActivitySignInReward(wageId), { list ->
            getTaskInfo()
            if (list != null) mTaskRewardLiveData.value = Pair(wageId, list)
        })
    }

    fun getTaskInfo() {
        enqueue(mRetrofitApi.getActivityList(), { result ->
            (result?.signIn?.items as? MutableList)?.sortBy { it.day }

            mTaskModel.value = result
        })
    }

    fun signIn() {
        mShowLoading.value = true

        enqueue(mRetrofitApi.signIn(), { list ->
            mShowLoading.value = false
            getTaskInfo()
            // A null or empty response is posted as an empty list, so observers always get a value
            // after a successful call.
            if (list == null || list.isEmpty()) mSignInRewardLiveData.postValue(emptyList())
            else mSignInRewardLiveData.postValue(list)
        }, {
            SvgaLoader.showToast(it.message)
            mShowLoading.value = false
        })
    }
}
