package com.almefen.chat.wowed.android.store

import android.app.Activity
import com.almefen.chat.wowed.android.assertOnScreen
import org.robolectric.annotation.Config
import app.dialog.ReportDialog
import com.almefen.chat.wowed.android.login.model.FilePathModel
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almefen.chat.wowed.android.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Reporting a user: a reason and some words or a picture, then the report is handed on.
 */
@RunWith(RobolectricTestRunner::class)
class ReportDialogTest {
    private fun shown() = ReportDialog(Robolectric.setupActivity(Activity::class.java)).apply { show() }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theReportCarriesTheChosenReasonAndTheWords() {
        val dialog = shown()
        var sent: Triple<String, String, List<FilePathModel>>? = null
        dialog.onSubmit = { type, detail, images -> sent = Triple(type, detail, images) }
        assertEquals("Spam", (row<RecyclerView.ViewHolder>(dialog.binding.rvTypes, 0).itemView as TextView).text.toString())
        assertFalse(dialog.binding.tvConfirm.isEnabled) // nothing entered yet
        assertOnScreen(dialog.binding.rvTypes, dialog.binding.etInput, dialog.binding.tvConfirm)
        // the reason chosen looks chosen: its background is not the others'
        val reasons = (0 until 2).map { dialog.binding.rvTypes.findViewHolderForAdapterPosition(it)!!.itemView }
        assertNotEquals(reasons[0].background.current, reasons[1].background.current)
        dialog.binding.etInput.setText("rude words")
        assertEquals("10/100", dialog.binding.tvProgress.text.toString())
        assertTrue(dialog.binding.tvConfirm.isEnabled)
        dialog.binding.tvConfirm.performClick()
        assertEquals(Triple("Spam", "rude words", emptyList<FilePathModel>()), sent)
        assertFalse(dialog.isShowing)
    }
}
