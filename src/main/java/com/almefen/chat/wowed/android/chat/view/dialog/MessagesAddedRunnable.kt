package com.almefen.chat.wowed.android.chat.view.dialog

import app.chat.room.ui.MessageBoardAdapter

/** Shows the board's latest messages: refreshes the list and scrolls to its end. */
class MessagesAddedRunnable(private val board: MessageBoardAdapter) : Runnable {
    override fun run() {
        board.adapter.notifyDataSetChanged()
        if (board.messages.isNotEmpty()) board.recyclerView.scrollToPosition(board.messages.size - 1)
    }
}
