/*
 * Lists search-history strings as tappable rows backed by the public items list. Tapping a row
 * passes that row's string through TagClickListener to itemClickListener.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSearchHistoryBinding

class SearchHistoryAdapter :
    RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {

    /**
     * Changes to items are not reported to RecyclerView by this adapter, so the caller must notify
     * it after editing the list.
     */
    val items = mutableListOf<String>()

    var itemClickListener: ((String) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558676, parent, false)
            ?: throw NullPointerException("rootView")
        // The item layout is a single TextView that is both the root and the tag view
        val textView = view as TextView
        return ViewHolder(ItemSearchHistoryBinding(textView, textView))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = items[position]
        holder.mBinding.apply {
            // Each entry gets an "ID: " prefix, so the stored string "123" is shown as "ID: 123".
            tvTag.text = "ID: $tag"
        }
        // The listener reads itemClickListener only when the row is tapped, so a callback assigned
        // after binding still receives the tap.
        holder.itemView.setOnClickListener(TagClickListener(this, tag))
    }

    inner class ViewHolder(binding: ItemSearchHistoryBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        val mBinding = binding
    }
}
