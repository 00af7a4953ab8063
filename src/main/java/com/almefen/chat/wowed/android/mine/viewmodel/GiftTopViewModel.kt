/*
 * Fetches the global gift-sending ranking for a ranking type and period and publishes the list on
 * mTopListLiveData, logging an analytics event only when the request succeeds.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import app.analytics.Analytics
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.model.GiftTopPeriod
import com.almefen.chat.wowed.android.mine.model.GiftTopType
import java.util.Locale
import androidx.lifecycle.MutableLiveData

class GiftTopViewModel : BaseViewModel() {

    var mTopListLiveData = MutableLiveData<List<FriendModel>>()

    fun getTopList(topType: GiftTopType, topPeriod: GiftTopPeriod) {
        // The request carries fixed strings, the default locale's country code and both enum
        // ordinals, so reordering GiftTopType or GiftTopPeriod changes the query.
        return enqueue(
            mRetrofitApi.getGlobalGiftSendStats(
                "pro",
                "com.almefen.chat.wowed.android",
                "1.3.1.2",
                "Android",
                Locale.getDefault().country,
                topType.ordinal,
                topPeriod.ordinal,
            ),
            {
                Analytics.logEvent("rankinglist_event", "action", "show_page_success")
                mTopListLiveData.postValue(it)
            },
            {
                it.message?.let { message -> SvgaLoader.showToast(message) }
                // Failure posts an empty list, replacing any earlier ranking held by this
                // LiveData.
                mTopListLiveData.postValue(listOf())
            })
    }
}
