package com.almefen.chat.wowed.android.store

import android.graphics.drawable.ColorDrawable
import android.view.View
import app.dialog.ConfirmDialog
import app.friends.ranking.BlockedListAdapter
import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.mine.view.activity.BlockedListActivity
import com.almefen.chat.wowed.android.mine.view.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The block list, opened from Settings: one user unblocked from its row, or everyone at once. */
@RunWith(RobolectricTestRunner::class)
class BlockedListScreenTest : StoreBackend() {
    private fun blockedList(vararg names: String): BlockedListActivity {
        for (n in names) server.store.blocks += me.id to server.store.register(n).id
        val settings = open(SettingsActivity::class.java)
        tap(settings.window.decorView, "Block list")
        val screen = follow(settings, BlockedListActivity::class.java)
        until { screen.mBinding.recyclerView.adapter!!.itemCount == names.size }
        return screen
    }

    private fun confirm(tips: String) {
        val dialog = shownDialog as ConfirmDialog
        assertEquals(tips, dialog.binding.tvTips.text.toString())
        dialog.binding.tvPositive.performClick()
    }

    @Test
    fun aBlockedUserIsUnblockedFromTheirRow() {
        val screen = blockedList("Pest")
        val row = row<BlockedListAdapter.BlockedViewHolder>(screen.mBinding.recyclerView, 0)
        assertEquals("Pest", row.binding.priceView.text.toString())
        assertEquals((screen.getDrawable(R.drawable.gradient_female) as ColorDrawable).color, (row.binding.containerLayout.background as ColorDrawable).color)
        tap(row.itemView, "Unblock")
        confirm("Remove this user from your block list?")
        until { screen.mBinding.vEmpty.visibility == View.VISIBLE }
        assertEquals(emptySet<Pair<Int, Int>>(), server.store.blocks)
        tap(screen.window.decorView, "Back")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun clearAllUnblocksEveryone() {
        val screen = blockedList("Pest", "Troll")
        tap(screen.window.decorView, "Clear all")
        confirm("Remove everyone from your block list?")
        until { screen.mBinding.vEmpty.visibility == View.VISIBLE }
        assertEquals(emptySet<Pair<Int, Int>>(), server.store.blocks)
    }
}
