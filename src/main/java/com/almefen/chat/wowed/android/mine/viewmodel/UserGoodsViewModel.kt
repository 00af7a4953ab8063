/*
 * Pages through the user's goods of one GoodsType and sends use and unuse requests by goodsId.
 * Each use or unuse result is posted as a Pair of a success flag and the caller's index, so the
 * screen can update the matching row. Errors show a toast before false is posted.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.SvgaLoader
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.GoodsType
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel

class UserGoodsViewModel : BaseViewModel() {
    /**
     * Fixed page size sent with every page request; the index argument selects which page.
     */
    private val pageSize = 20

    var mGoodsListLiveData = MutableLiveData<PageIndexModel<StoreGoodsModel>>()
    var mUseGoodsLiveData = MutableLiveData<Pair<Boolean, Int>>()
    var mUnUseGoodsLiveData = MutableLiveData<Pair<Boolean, Int>>()

    fun getGoodsList(goodsType: GoodsType, index: Int) {
        enqueue(mRetrofitApi.getUserGoodsPage(goodsType.index, index, pageSize), {
            mGoodsListLiveData.postValue(it)
        }, {
            SvgaLoader.showToast(it.message)
            // On failure an empty PageIndexModel is posted so observers still get a value.
            mGoodsListLiveData.postValue(PageIndexModel())
        })
    }

    fun useGoods(goodsId: Int, index: Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("goodsId", goodsId)
        enqueue(mRetrofitApi.useUserGoods(jsonObject), {
            mUseGoodsLiveData.postValue(Pair(true, index))
        }, {
            SvgaLoader.showToast(it.message)
            mUseGoodsLiveData.postValue(Pair(false, index))
        })

    }

    fun unUseGoods(goodsId: Int, index: Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("goodsId", goodsId)
        enqueue(mRetrofitApi.unuseUserGoods(jsonObject), {
            mUnUseGoodsLiveData.postValue(Pair(true, index))
        }, {
            SvgaLoader.showToast(it.message)
            mUnUseGoodsLiveData.postValue(Pair(false, index))
        })
    }

}
