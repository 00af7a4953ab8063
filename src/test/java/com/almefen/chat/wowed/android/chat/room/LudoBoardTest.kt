package com.almefen.chat.wowed.android.chat.room

import android.app.Activity
import com.almefen.chat.wowed.android.chat.model.LudoMessage
import com.almefen.chat.wowed.android.chat.model.LudoPieces
import com.almefen.chat.wowed.android.chat.model.LudoSeat
import com.almefen.chat.wowed.android.chat.view.widget.LudoPage
import com.almefen.chat.wowed.android.chat.view.widget.LudoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.annotation.Config
import com.almefen.chat.wowed.android.assertOnScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Ludo board's own rules for the player's slot 3: what may move, and what the board sends. */
@RunWith(RobolectricTestRunner::class)
class LudoBoardTest {
    @Test
    fun sixLeavesTheYardOtherValuesEndTheTurnAndMovesAreReported() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val board = LudoView(activity)
        activity.setContentView(board) // the page shows it in a window: its moves run from there
        val sent = mutableListOf<LudoMessage>()
        val actions = mutableListOf<String>()
        board.mMessageSender = { sent += it }
        board.mAction = { action, steps, slot -> actions += "$action $steps $slot" }

        board.prepareMove(arrayListOf(6), false, true)
        board.prepareMove(arrayListOf(3), false, true)
        assertEquals(listOf("enablePiece" to 1, "isOver" to 0), sent.map { it.method to it.gameData.pieceNo })

        board.setPieces(3, listOf(LudoPieces(2, 55)), false)
        board.prepareMove(arrayListOf(5, 2), false, true)
        // 55 + 5 passes home (57), so only the 2 fits piece 2; piece 1 stays in the yard.
        assertEquals(2, sent.last().gameData.number)

        board.movePiece(2, 3, 1)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(listOf("ended 0 3", "moved 2 3"), actions)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun thePageSeatsTheServerSeatsAndShowsThePrizes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = LudoPage(activity)
        activity.setContentView(page)
        page.updateSeats(List(4) { LudoSeat(it, dices = arrayListOf(it + 1)) }, false, 1, 2, 300, 100, null)
        assertEquals(2, page.binding.seatIndex)
        page.slideIn() // as the room shows it: the page scales its play area to its height
        // the player's Roll and Auto on a phone's screen under the board, over the page's own background
        assertOnScreen(page.binding.ludoStartPieces4, page.binding.ludoAutoContainer)
        assertNotNull(page.binding.root.background)
    }
}
