/*
 * Loads the available tags and saves the user's chosen tag ids, publishing the list and the save
 * result through separate LiveData fields.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import app.analytics.Analytics
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.TagModel
import com.google.gson.Gson as k
import com.google.gson.JsonObject as t
import com.google.gson.JsonParser
import androidx.lifecycle.MutableLiveData

class TagsViewModel : BaseViewModel() {
    private var mTagListLiveData = MutableLiveData<List<TagModel>>()
    private var mSaveTagsLiveData = MutableLiveData<Boolean>()
    fun getMTagListLiveData(): MutableLiveData<List<TagModel>> {
        return mTagListLiveData
    }

    fun getTagList() {
        // Requests with the fixed argument 1. A failure posts an empty list after any message
        // toast.
        enqueue(
            mRetrofitApi.getTagsInfoList(1),
            {
                mTagListLiveData.postValue(it)
            },
            {
                it.message?.let { it1 -> SvgaLoader.showToast(it1) }
                mTagListLiveData.postValue(emptyList())
            }
        )
    }

    fun saveTagList(tags: List<Int>) {
        val params = t()
        // Gson, imported as k, turns the id list into a JSON array. That array is parsed back into
        // a JsonElement so it can be added to the JsonObject, imported as t, under tagLists; for
        // example [3, 7] becomes {"tagLists":[3,7]}.
        val tagsJsonObj = JsonParser.parseString(k().toJson(tags))
        params.apply {
            add("tagLists", tagsJsonObj)
        }
        enqueue(
            mRetrofitApi.addUserTag(params),
            {
                // Posts the value the server returned rather than a fixed true. The analytics
                // event is logged for every successful response, whatever that value is.
                mSaveTagsLiveData.postValue(it)
                //标签设置结果
                Analytics.logEvent("person_msg_event", "action", "set_tag_success")
            },
            {
                it.message?.let { it1 -> SvgaLoader.showToast(it1) }
                mSaveTagsLiveData.postValue(false)
            }
        )
    }


    fun setMTagListLiveData(mTagListLiveData: MutableLiveData<List<TagModel>>) {
        this.mTagListLiveData = mTagListLiveData
    }

    fun getMSaveTagsLiveData(): MutableLiveData<Boolean> {
        return mSaveTagsLiveData
    }

    fun setMSaveTagsLiveData(mSaveTagsLiveData: MutableLiveData<Boolean>) {
        this.mSaveTagsLiveData = mSaveTagsLiveData
    }
}
