package com.almefen.chat.wowed.android.video

import android.app.Activity
import android.view.View
import app.ui.topup.TopUpDialog
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import com.almefen.chat.wowed.android.assertOnScreen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopUpDialogTest {
    private val packs = listOf(
        TopUpDiamondModel("d_60", "diamond", 0.99, 60),
        TopUpDiamondModel("d_330", "diamond", 4.99, 330)
    )

    private fun dialog(): TopUpDialog =
        TopUpDialog(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun showsBalanceAndPackagesAndBuysTheTappedOne() {
        var bought: TopUpDiamondModel? = null
        val dialog = dialog().apply { onOptionSelected = { bought = it } }
        dialog.showWithData("12", packs)
        val b = dialog.binding
        assertEquals("12", b.tvBalance.text.toString())
        assertEquals("330", b.tvDiamonds2.text.toString())
        assertEquals("$4.99", b.tvPrice2.text.toString())
        // each package's amount and price stand in the option that buys it
        assertOnScreen(b.tvDiamonds1, b.tvPrice1, b.tvDiamonds2, b.tvPrice2)
        assertTrue(listOf(b.tvDiamonds1, b.tvPrice1).all { generateSequence(it.parent) { p -> p.parent }.contains(b.vOption1) })
        assertTrue(listOf(b.tvDiamonds2, b.tvPrice2).all { generateSequence(it.parent) { p -> p.parent }.contains(b.vOption2) })
        b.vOption2.performClick()
        assertEquals("d_330", bought?.productId)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun oneOfferHidesNothingButTheSecondOptionBuysNothing() {
        var bought: TopUpDiamondModel? = null
        val dialog = dialog().apply { onOptionSelected = { bought = it } }
        dialog.showWithData(null, packs.take(1))
        assertEquals("0", dialog.binding.tvBalance.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.vOption1.visibility)
        dialog.binding.vOption2.performClick()
        assertNull(bought)
        assertFalse(dialog.isShowing)
    }
}
