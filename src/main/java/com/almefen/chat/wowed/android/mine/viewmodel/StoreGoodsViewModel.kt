package com.almefen.chat.wowed.android.mine.viewmodel

import app.api.ApiException
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.GoodsType
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel
import com.google.gson.JsonObject
import app.lifecycle.scope.q

class StoreGoodsViewModel : BaseViewModel() {
    /**
     * Sent as the page size on every goodsList request.
     */
    private val pageSize = 20
    private var mGoodsListLiveData = q<PageIndexModel<StoreGoodsModel>>()
    fun getMGoodsListLiveData(): q<PageIndexModel<StoreGoodsModel>> {
        return mGoodsListLiveData
    }

    private var mBuyGoodsLiveData = q<Pair<Boolean, StoreGoodsModel>>()
    fun getMBuyGoodsLiveData(): q<Pair<Boolean, StoreGoodsModel>> {
        return mBuyGoodsLiveData
    }

    private var mUseGoodsLiveData = q<Pair<Boolean, StoreGoodsModel>>()
    fun getMUseGoodsLiveData(): q<Pair<Boolean, StoreGoodsModel>> {
        return mUseGoodsLiveData
    }

    fun getGoodsList(goodsType: GoodsType, page: Int) {
        enqueue(
            mRetrofitApi.getGoodsPage(goodsType.index, page, pageSize),
            {
                // goodsId is copied from id on each record; a null records list is passed on
                // unchanged.
                it.records?.forEach {
                    it.goodsId = it.id
                }
                mGoodsListLiveData.j(it)
            },
            {
                SvgaLoader.showToast(it.message)
                // An empty PageIndexModel is sent on error, so observers still get a result for
                // that page.
                mGoodsListLiveData.j(PageIndexModel())
            }
        )
    }

    /**
     * Results after this call go to the new instance; observers of the old one receive nothing
     * more.
     */
    fun setMGoodsListLiveData(mGoodsListLiveData: q<PageIndexModel<StoreGoodsModel>>) {
        this.mGoodsListLiveData = mGoodsListLiveData
    }

    fun useGoods(goodsItem: StoreGoodsModel) {
        val params = JsonObject().apply {
            addProperty("goodsId", goodsItem.id)
        }
        enqueue(
            mRetrofitApi.useUserGoods(params),
            { jsonObj ->
                mUseGoodsLiveData.j(Pair(true, goodsItem))
            },
            { e: ApiException ->
                SvgaLoader.showToast(e.message)
                mUseGoodsLiveData.j(Pair(false, goodsItem))
            }
        )
    }

    fun setMUseGoodsLiveData(mUseGoodsLiveData: q<Pair<Boolean, StoreGoodsModel>>) {
        this.mUseGoodsLiveData = mUseGoodsLiveData
    }

    fun buyGoods(goodsItem: StoreGoodsModel) {
        val params = JsonObject().apply {
            // A purchase always requests exactly one item.
            addProperty("count", 1)
            addProperty("goodsId", goodsItem.id)
        }
        enqueue(
            mRetrofitApi.buyUserGoods(params),
            { jsonObj ->
                mBuyGoodsLiveData.j(Pair(true, goodsItem))
            },
            { e: ApiException ->
                SvgaLoader.showToast(e.message)
                // The item is sent back with the flag, so observers know which purchase failed.
                mBuyGoodsLiveData.j(Pair(false, goodsItem))
            }
        )
    }

    fun setMBuyGoodsLiveData(mBuyGoodsLiveData: q<Pair<Boolean, StoreGoodsModel>>) {
        this.mBuyGoodsLiveData = mBuyGoodsLiveData
    }

}
