package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.list.VisitorListAdapter
import app.util2.setupBottomDialog
import com.almefen.chat.wowed.android.chat.model.ChatVisitor

/**
 * Lists the room's visitors to pick one: a tap closes the list and hands the visitor to onSelect.
 */
class VisitorSelectDialog(context: Context) : Dialog(context) {
    var onSelect: ((ChatVisitor) -> Unit)? = null
    val adapter = VisitorListAdapter()

    init {
        setupBottomDialog()
        adapter.onVisitorClick = VisitorSelectAction(this)
        setContentView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        })
    }

    fun showVisitors(visitors: List<ChatVisitor>) {
        adapter.visitors = visitors
        adapter.notifyDataSetChanged()
        show()
    }
}
