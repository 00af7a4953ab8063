package app.chat.room.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.list.ChatMessageAdapter
import com.almefen.chat.wowed.android.chat.model.ChatGift
import com.almefen.chat.wowed.android.chat.model.ChatMessage
import com.almefen.chat.wowed.android.chat.model.ChatVisitor

/**
 * The room's message board: the list of room messages shown in [recyclerView] by a
 * ChatMessageAdapter, which looks senders and gifts up through the two lookups.
 */
class MessageBoardAdapter(
    val recyclerView: RecyclerView,
    findUserById: (String) -> ChatVisitor?,
    findGiftById: (Int) -> ChatGift?
) {
    val adapter = ChatMessageAdapter().also {
        it.findUserById = findUserById
        it.findGiftById = findGiftById
    }

    /** The messages shown; callers change it under a lock on this board, then post a refresh. */
    val messages: ArrayList<ChatMessage> get() = adapter.messages

    init {
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }
}
