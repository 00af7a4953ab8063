package com.almefen.chat.wowed.android.store

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import app.dialog.ConfirmDialog
import app.friends.ranking.StoreGoodsAdapter
import app.friends.ranking.StoreGoodsAdapter2
import app.mine.fragment.GoodsTabsFragment
import app.mine.fragment.StoreGoodsFragment
import app.mine.fragment.UserGoodsFragment
import app.ui.dialog2.LevelUpDialog
import com.almefen.chat.wowed.android.home.homeFromSplash
import com.almefen.chat.wowed.android.home.shownDialog
import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.mine.model.GoodsType
import com.almefen.chat.wowed.android.mine.view.activity.StoreActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.Owned

/** The store: buying and using vehicles and avatar frames, and the backpack; a purchase that levels up. */
@RunWith(RobolectricTestRunner::class)
class StoreActivityTest : StoreBackend() {
    /** Opens the store as the mine tab's store entry does. */
    private fun store() = open(StoreActivity::class.java) { putExtra("store_type", GoodsType.VEHICLES) }

    private fun shopShelf(store: StoreActivity, type: GoodsType): RecyclerView {
        val page = fragments(store.supportFragmentManager).filterIsInstance<StoreGoodsFragment>().first { it.goodsType == type }
        until { (page.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return page.binding.recyclerView
    }

    private fun buy(store: StoreActivity, type: GoodsType, position: Int): ConfirmDialog {
        row<StoreGoodsAdapter2.StoreGoodsViewHolder>(shopShelf(store, type), position).binding.textA.performClick()
        val dialog = shownDialog as ConfirmDialog
        dialog.binding.tvPositive.performClick()
        return dialog
    }

    @Test
    fun aVehicleIsBoughtAndPutToUse() {
        val store = store()
        assertEquals(0, store.mBinding.pager.currentItem)
        assertFalse(store.mBinding.previewView.isShown) // the preview opens only from a row, with the vehicle's movie loaded
        row<StoreGoodsAdapter2.StoreGoodsViewHolder>(shopShelf(store, GoodsType.VEHICLES), 0).binding.imageA.performClick()
        until { store.mBinding.previewView.isShown }
        val dialog = buy(store, GoodsType.VEHICLES, 0)
        until { dialog.isShowing }
        assertEquals("Bought for 7 days. Use this vehicles now? You can change vehicles in the backpack.", dialog.binding.tvTips.text.toString())
        assertEquals(100L, me.diamonds)
        dialog.binding.tvPositive.performClick()
        until { me.vehicle == 201 }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    fun theBackpackPutsAnAvatarFrameOnAndTakesItOff() {
        server.store.owned += Owned(101, me.id, System.currentTimeMillis() + 86_400_000L)
        val store = store()
        tap(store.mBinding.indicator, "Backpack")
        assertEquals(2, store.mBinding.pager.currentItem)
        val tabs = fragments(store.supportFragmentManager).filterIsInstance<GoodsTabsFragment>().single()
        tap(tabs.binding.root, "Avatar frames")
        val page = fragments(store.supportFragmentManager).filterIsInstance<UserGoodsFragment>()
            .first { it.requireArguments().getSerializable("goods_type") == GoodsType.HATS }
        val list = page.binding.recyclerView
        until { list.adapter!!.itemCount == 1 }
        assertFalse(page.binding.emptyText.isShown) // the empty label goes with its empty state
        // the pages scroll in as frames are drawn
        until { listOf(store.mBinding.pager, tabs.binding.viewPager).all { it.computeScroll(); it.scrollX == it.currentItem * it.width } }
        // the whole row, its date and its Use button, on the screen under the preview and the tabs
        assertOnScreen(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val shown = { row<StoreGoodsAdapter.StoreViewHolder>(list, 0).binding.textTwo.text.toString() }
        tap(row<StoreGoodsAdapter.StoreViewHolder>(list, 0).itemView, "Use / take off")
        until { shown() == "In use" }
        assertEquals(101, me.hat)
        tap(row<StoreGoodsAdapter.StoreViewHolder>(list, 0).itemView, "Use / take off")
        until { shown() == "Use" }
        assertEquals(null, me.hat)
    }

    @Test
    fun tooFewDiamondsOffersATopUpAndTooLowALevelIsRefused() {
        me.diamonds = 150
        val store = store()
        val dialog = buy(store, GoodsType.VEHICLES, 0)
        until { dialog.isShowing }
        assertEquals("Your balance is insufficient. Top up now?", dialog.binding.tvTips.text.toString())
        dialog.binding.tvPositive.performClick()
        follow(store, TopUpActivity::class.java)
        buy(store, GoodsType.VEHICLES, 1)
        until { ShadowToast.getTextOfLatestToast() == "Your level is too low for this item" }
        assertEquals(150L, me.diamonds)
        assertEquals(emptyList<Owned>(), server.store.owned)
    }

    @Test
    fun aPurchaseThatCrossesALevelStepShowsTheLevelUp() {
        me.spent = 900
        mmkv.encode("has_login", true)
        mmkv.encode("show_first_open_app", "1")
        app.rtm.RtmManager.singleton.rtmClient!!.logout(null) // out of any RTM login an earlier test left
        homeFromSplash() // signed in to RTM, where the server's level-up notice comes
        buy(store(), GoodsType.VEHICLES, 0) // 200 diamonds: 1100 spent, level 1
        assertEquals("You have recharge level 1", shownDialog<LevelUpDialog>().binding.tvLevelTitle!!.text.toString())
    }
}
