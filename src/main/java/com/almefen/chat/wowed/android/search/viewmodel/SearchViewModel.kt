package com.almefen.chat.wowed.android.search.viewmodel

import app.common.SvgaLoader
import androidx.lifecycle.MutableLiveData
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * User search by id or name. Each search is kept in the history (newest first, no repeats, at
 * most HISTORY_SIZE), stored in MMKV as a JSON list.
 */
class SearchViewModel : BaseViewModel() {

    val mLiveHistory = MutableLiveData<List<String>>()
    val mLiveResult = MutableLiveData<List<FriendModel>>()

    fun getHistory() {
        mLiveHistory.setValue(readHistory())
    }

    fun getResultList(text: String) {
        val history = readHistory().toMutableList()
        history.remove(text)
        history.add(0, text)
        saveHistory(history.take(HISTORY_SIZE))
        enqueue(mRetrofitApi.searchUsers(text), { mLiveResult.setValue(it ?: emptyList()) }, {
            SvgaLoader.showToast(it.message)
            mLiveResult.setValue(emptyList())
        })
    }

    fun delHistory() {
        MMKV.defaultMMKV()?.removeValueForKey(HISTORY_KEY)
        mLiveHistory.setValue(emptyList())
    }

    private fun readHistory(): List<String> {
        val json = MMKV.defaultMMKV()?.decodeString(HISTORY_KEY, null) ?: return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    private fun saveHistory(history: List<String>) {
        MMKV.defaultMMKV()?.encode(HISTORY_KEY, Gson().toJson(history))
        mLiveHistory.setValue(history)
    }

    companion object {
        const val HISTORY_KEY = "search_history"
        const val HISTORY_SIZE = 10
    }
}
