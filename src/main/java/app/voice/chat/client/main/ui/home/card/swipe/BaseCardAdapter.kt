package app.voice.chat.client.main.ui.home.card.swipe

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter for a swipe card stack: items is the stack, front card first, which the swipe
 * callback takes cards off.
 */
abstract class BaseCardAdapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {
    abstract val items: MutableList<T>
}
