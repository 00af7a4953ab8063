package com.almefen.chat.wowed.android.store

import app.friends.ranking.StoreGoodsAdapter
import app.friends.ranking.StoreGoodsAdapter2
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StoreGoodsClickListener

/** The store's goods grid and the backpack (job 56): which tap does what, and what is in use. */
@RunWith(RobolectricTestRunner::class)
class StoreGoodsTest {
    private fun goods(id: Int, inUse: Int = 0) =
        StoreGoodsModel(id, id, "G$id", null, null, 100, 1, 1, inUse, 0, 0, 0L, 0L, null, null)

    @Test
    fun theImagesPreviewAndThePriceBuys() {
        val adapter = StoreGoodsAdapter2()
        val taps = mutableListOf<String>()
        adapter.onImageListener = { _, g -> taps += "preview ${g.id}" }
        adapter.onBuyListener = { _, g -> taps += "buy ${g.id}" }
        val item = goods(7)
        for (mode in 0..2) StoreGoodsClickListener(mode, 0, adapter, item).onClick(null)
        assertEquals(listOf("preview 7", "preview 7", "buy 7"), taps)
    }

    @Test
    fun equippingOneItemTakesTheOthersOffAndTappingItAgainTakesItOff() {
        val adapter = StoreGoodsAdapter(mutableListOf(goods(1, inUse = 1), goods(2), goods(3)))
        adapter.selectUsingItem(2)
        assertEquals(listOf(0, 0, 1), adapter.goods.map { it.useStatus })
        adapter.selectUsingItem(2)
        assertEquals(listOf(0, 0, 0), adapter.goods.map { it.useStatus })
    }
}
