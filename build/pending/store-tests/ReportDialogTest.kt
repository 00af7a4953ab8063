package com.almefen.chat.wowed.android.store

import android.app.Activity
import app.dialog.ReportDialog
import com.almefen.chat.wowed.android.login.model.FilePathModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Reporting a user (job 69): a reason and some words or a picture, then the report is handed on.
 * Waits in build/pending until the app's DataBinderMapperImpl is in the build (the dialog inflates
 * dialog_report_user through it).
 */
@RunWith(RobolectricTestRunner::class)
class ReportDialogTest {
    private fun shown() = ReportDialog(Robolectric.setupActivity(Activity::class.java)).apply { show() }

    @Test
    fun theReportCarriesTheChosenReasonAndTheWords() {
        val dialog = shown()
        var sent: Triple<String, String, List<FilePathModel>>? = null
        dialog.onSubmit = { type, detail, images -> sent = Triple(type, detail, images) }
        assertFalse(dialog.binding.subtitleText.isEnabled)
        dialog.binding.searchInput.setText("rude words")
        assertEquals("10/100", dialog.binding.emptyText.text.toString())
        assertTrue(dialog.binding.subtitleText.isEnabled)
        dialog.binding.subtitleText.performClick()
        assertEquals(Triple("Spam", "rude words", emptyList<FilePathModel>()), sent)
        assertFalse(dialog.isShowing)
    }
}
