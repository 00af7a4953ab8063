package com.almefen.chat.wowed.android.chat.room

import android.app.Activity
import com.almefen.chat.wowed.android.chat.model.LudoMessage
import com.almefen.chat.wowed.android.chat.model.LudoPieces
import com.almefen.chat.wowed.android.chat.view.widget.LudoView
import org.junit.Assert.assertEquals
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
}
