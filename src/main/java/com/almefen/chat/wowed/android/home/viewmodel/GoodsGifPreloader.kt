/*
 * Acts as the success callback for a paged goods response and warms the SVGA cache with each
 * record's goodsGif. The two shared instances handle the two goods-page requests.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel

class GoodsGifPreloader(private val index: Int) : (PageIndexModel<StoreGoodsModel>) -> Unit {

    override fun invoke(bagPageModel: PageIndexModel<StoreGoodsModel>) {
        val records = bagPageModel.records
        // A null records list preloads nothing. Records whose goodsGif is null or empty are
        // skipped.
        records?.forEach {
            val goodsGif = it.goodsGif
            if (!goodsGif.isNullOrEmpty()) {
                SvgaLoader.preLoadSvga(goodsGif)
            }
        }
    }

    companion object {

        @JvmField
        val first = GoodsGifPreloader(0)

        @JvmField
        val second = GoodsGifPreloader(1)
    }
}
