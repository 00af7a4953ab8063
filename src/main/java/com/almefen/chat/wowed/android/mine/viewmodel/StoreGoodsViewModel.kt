/*
 * Loads store goods in pages of 20, buys one unit of an item and equips an item, each through one
 * server call whose result is posted to its own LiveData. Buy and use post a pair of the outcome
 * flag and the item passed in, so observers can tell which item a result belongs to. The setters
 * swap whole LiveData instances, so they must be called before observers attach to what the
 * getters return.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import app.api.ApiException
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.GoodsType
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel
import com.google.gson.JsonObject
import androidx.lifecycle.MutableLiveData

class StoreGoodsViewModel : BaseViewModel() {
    private val pageSize = 20
    private var mGoodsListLiveData = MutableLiveData<PageIndexModel<StoreGoodsModel>>()
    fun getMGoodsListLiveData(): MutableLiveData<PageIndexModel<StoreGoodsModel>> {
        return mGoodsListLiveData
    }

    private var mBuyGoodsLiveData = MutableLiveData<Pair<Boolean, StoreGoodsModel>>()
    fun getMBuyGoodsLiveData(): MutableLiveData<Pair<Boolean, StoreGoodsModel>> {
        return mBuyGoodsLiveData
    }

    private var mUseGoodsLiveData = MutableLiveData<Pair<Boolean, StoreGoodsModel>>()
    fun getMUseGoodsLiveData(): MutableLiveData<Pair<Boolean, StoreGoodsModel>> {
        return mUseGoodsLiveData
    }

    fun getGoodsList(goodsType: GoodsType, page: Int) {
        enqueue(
            mRetrofitApi.getGoodsPage(goodsType.index, page, pageSize),
            {
                // Copies each record's id into goodsId. When records is null, nothing is copied.
                it.records?.forEach {
                    it.goodsId = it.id
                }
                mGoodsListLiveData.postValue(it)
            },
            {
                SvgaLoader.showToast(it.message)
                // On error a default, empty PageIndexModel is posted, so observers still get a
                // value for the requested page.
                mGoodsListLiveData.postValue(PageIndexModel())
            }
        )
    }

    /**
     * Replaces the instance. Later posts go only to the new one, so anything still observing the
     * old instance stops receiving results.
     */
    fun setMGoodsListLiveData(mGoodsListLiveData: MutableLiveData<PageIndexModel<StoreGoodsModel>>) {
        this.mGoodsListLiveData = mGoodsListLiveData
    }

    /**
     * Sends only the item's id; the item itself is echoed back in the posted pair.
     */
    fun useGoods(goodsItem: StoreGoodsModel) {
        val params = JsonObject().apply {
            addProperty("goodsId", goodsItem.id)
        }
        enqueue(
            mRetrofitApi.useUserGoods(params),
            { jsonObj ->
                mUseGoodsLiveData.postValue(Pair(true, goodsItem))
            },
            { e: ApiException ->
                SvgaLoader.showToast(e.message)
                mUseGoodsLiveData.postValue(Pair(false, goodsItem))
            }
        )
    }

    fun setMUseGoodsLiveData(mUseGoodsLiveData: MutableLiveData<Pair<Boolean, StoreGoodsModel>>) {
        this.mUseGoodsLiveData = mUseGoodsLiveData
    }

    fun buyGoods(goodsItem: StoreGoodsModel) {
        val params = JsonObject().apply {
            // Always one unit per purchase.
            addProperty("count", 1)
            addProperty("goodsId", goodsItem.id)
        }
        enqueue(
            mRetrofitApi.buyUserGoods(params),
            { jsonObj ->
                mBuyGoodsLiveData.postValue(Pair(true, goodsItem))
            },
            { e: ApiException ->
                SvgaLoader.showToast(e.message)
                mBuyGoodsLiveData.postValue(Pair(false, goodsItem))
            }
        )
    }

    fun setMBuyGoodsLiveData(mBuyGoodsLiveData: MutableLiveData<Pair<Boolean, StoreGoodsModel>>) {
        this.mBuyGoodsLiveData = mBuyGoodsLiveData
    }

}
