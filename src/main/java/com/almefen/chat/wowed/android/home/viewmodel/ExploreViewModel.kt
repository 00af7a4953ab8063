/*
 * Serves the explore screen: banners, a paged hot-room list and banner click reporting. Refresh
 * and load-more share the page field. getHotRoomList resets it to 1 and replaces the list, while
 * getHotRoomListMore advances it, appends the results and sends the ids already shown. hotHasMore
 * comes from each response's current and pages values.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import app.common.SvgaLoader

import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.home.model.BannerModel

class ExploreViewModel : BaseViewModel() {

    //banner 列表
    var bannerList = MutableLiveData<List<BannerModel>>()

    //热门房间列表
    var hotRoomList = MutableLiveData<List<ChatRoomInfo>?>()

    //热门房间是否还有数据
    var hotHasMore = MutableLiveData(true)

    private val pageSize = 20
    private var page = 1

    //banner 列表
    @SuppressLint("CheckResult")
    fun getAllBanner() {
        enqueue(mRetrofitApi.getBannerAll(), {
            bannerList.setValue(it)
        })
    }

    //热门房间列表 footer
    @SuppressLint("CheckResult")
    fun getHotRoomListMore(fail: () -> Unit) {
        val jsonParams = JsonObject().apply {
            // The page is advanced before sending. On failure the handler below steps it back, so
            // the next attempt asks for the same page.
            addProperty("page", ++page)
            addProperty("pageSize", pageSize)
            addProperty("ids", buildRoomIds())
        }
        enqueue(
            mRetrofitApi.getRoomPageSame(jsonParams),
            {
                //此处追加数据
                hotRoomList.setValue(hotRoomList.value?.plus(it.records))
                // More pages remain while current is below pages, so receiving page 3 of 3 turns
                // hotHasMore false.
                hotHasMore.postValue(it.current < it.pages)

            },
            {
                it.message?.let { error ->
                    SvgaLoader.showToast(error)
                }
                fail.invoke()
                page--
            })
    }

    //热门房间列表 刷新
    @SuppressLint("CheckResult")
    fun getHotRoomList(fail: () -> Unit) {
        page = 1
        val jsonParams = JsonObject().apply {
            addProperty("page", 1)
            addProperty("pageSize", pageSize)
            addProperty("ids", "")
        }
        enqueue(
            mRetrofitApi.getRoomPageSame(jsonParams),
            {
                hotRoomList.setValue(it.records)
                hotHasMore.postValue(it.current < it.pages)
            },
            ExploreFailCallback(fail))
    }

    private fun buildRoomIds(): String {
        // joinToString uses its default ", " separator, so rooms 5 and 9 become "5, 9"; with no
        // list the result is an empty string.
        return hotRoomList.getValue()?.map { it.id }?.joinToString() ?: ""
    }
    //banner点击
    @SuppressLint("CheckResult")
    fun accessBanner(bannerId: Int) {
        val params = JsonObject().apply {
            addProperty("id", bannerId)
        }
        enqueue(mRetrofitApi.accessBanner(params), ExploreIgnoreResponseCallback)
    }

}
