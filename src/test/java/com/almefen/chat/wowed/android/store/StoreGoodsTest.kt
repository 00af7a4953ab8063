package com.almefen.chat.wowed.android.store

import app.friends.ranking.StoreGoodsAdapter2
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StoreGoodsClickListener

/** The store's goods grid: the pictures open the preview and the price buys. */
@RunWith(RobolectricTestRunner::class)
class StoreGoodsTest {
    private fun goods(id: Int) =
        StoreGoodsModel(id, id, "G$id", null, null, 100, 1, 1, 0, 0, 0, 0L, 0L, null, null)

    @Test
    fun theImagesPreviewAndThePriceBuys() {
        val adapter = StoreGoodsAdapter2()
        val taps = mutableListOf<String>()
        adapter.onImageListener = { _, g -> taps += "preview ${g.id}" }
        adapter.onBuyListener = { _, g -> taps += "buy ${g.id}" }
        val item = goods(7)
        for (mode in 0..2) StoreGoodsClickListener(mode, 0, adapter, item).onClick(null)
        assertEquals(listOf("preview 7", "preview 7", "buy 7"), taps)
        val host = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val row = adapter.onCreateViewHolder(android.widget.FrameLayout(host), 0).also { adapter.goods += item; adapter.onBindViewHolder(it, 0) }
        host.setContentView(row.itemView)
        com.almefen.chat.wowed.android.tap(row.itemView, "Preview") // the preview control carries its word
        assertEquals(listOf("preview 7", "preview 7", "buy 7", "preview 7"), taps)
    }
}
