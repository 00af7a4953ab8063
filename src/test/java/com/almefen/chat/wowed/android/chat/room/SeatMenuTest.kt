package com.almefen.chat.wowed.android.chat.room

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import app.chat.room.ui.SeatRequestManager
import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The host's menu on an occupied seat: the rows hand their action codes to SeatActionHandler. */
@RunWith(RobolectricTestRunner::class)
class SeatMenuTest {
    private fun row(d: Dialog, i: Int) =
        (d.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(i)

    @Test
    fun muteAndMicRowsFollowTheOccupantsState() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val codes = mutableListOf<Int>()
        var card = ""
        for ((mute, micOpen) in listOf(1 to true, 0 to false)) {
            val menu = SeatRequestManager(activity)
            menu.onUserClick = { card = it }
            menu.show(micOpen, ChatVisitor("7", "", "Bo", mute = mute)) { codes += it }
            row(menu, 3).performClick()
            menu.show(micOpen, ChatVisitor("7", "", "Bo", mute = mute)) { codes += it }
            row(menu, 4).performClick()
            menu.show(micOpen, ChatVisitor("7", "", "Bo", mute = mute)) { codes += it }
            row(menu, 0).performClick()
        }
        // muted -> unmute (12), open mic -> close (7); not muted -> mute (6), closed mic -> open (8)
        assertEquals(listOf(12, 7, 6, 8), codes)
        assertEquals("7", card)
    }
}
