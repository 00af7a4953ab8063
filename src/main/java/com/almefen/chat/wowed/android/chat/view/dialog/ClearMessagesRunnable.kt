package com.almefen.chat.wowed.android.chat.view.dialog

import app.chat.room.ui.MessageBoardAdapter

/** Refreshes the board after its messages were cleared. */
class ClearMessagesRunnable(private val board: MessageBoardAdapter) : Runnable {
    override fun run() {
        board.adapter.notifyDataSetChanged()
    }
}
