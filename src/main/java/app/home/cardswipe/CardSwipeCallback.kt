package app.home.cardswipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.voice.chat.client.main.ui.home.card.swipe.BaseCardAdapter
import kotlin.math.abs
import kotlin.math.min

/**
 * Swipes the front card of a card stack to either side: the card leaves the adapter's items, and
 * listener hears of the card that left (onItemBind), of the drag progress (onItemScrolled, -1 to
 * 1) and of the stack coming to rest (onScrollIdle).
 */
class CardSwipeCallback<T>(private val adapter: BaseCardAdapter<*, T>) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    var listener: RecyclerItemCallback<T>? = null

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position < 0 || position >= adapter.items.size) return
        val item = adapter.items.removeAt(position)
        adapter.notifyDataSetChanged()
        listener?.onItemBind(viewHolder, item, position)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val width = recyclerView.width * getSwipeThreshold(viewHolder)
        if (width > 0) {
            val progress = min(abs(dX) / width, 1f) * if (dX < 0) -1 else 1
            listener?.onItemScrolled(viewHolder, progress, viewHolder.bindingAdapterPosition)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        listener?.onScrollIdle()
    }
}
