/*
 * Feeds a RecyclerView with a ranked list of chat visitors, or with a single placeholder row when
 * the list is empty. updateVisitors replaces the list and refreshes every row. getItemCount and
 * getItemViewType both depend on whether the list is empty, so onCreateViewHolder builds either
 * the empty-state holder (type 1) or the rank card holder (type 0). onBindViewHolder then fills
 * whichever holder it receives.
 */
package app.chat.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractIconTextBinding
import app.ui.binding.UserCardBinding
import app.util2.dpToPx
import app.util2.getIconResourceId
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatVisitor

class ChatRankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning this directly does not notify the adapter; updateVisitors does.
     */
    var visitors: List<ChatVisitor>  = emptyList()

    fun updateVisitors(visitors: List<ChatVisitor>?) {
        // A null list is treated as empty, which switches the adapter to its single placeholder
        // row.
        this.visitors = visitors?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list still reports one item, e.g. zero visitors gives a count of 1, so the
        // placeholder is shown.
        return if(this.visitors.isEmpty()) 1 else this.visitors.size
    }

    override fun getItemViewType(position: Int): Int {
        return if(visitors.isEmpty()) 1 else 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RankViewHolder) {
            // This index relies on rank holders being created only for type 0, which occurs only
            // when the list is non-empty.
            val visitor = visitors[position]
            holder.binding.visitor = visitor
            holder.binding.levelView.setLevel(visitor.level, visitor.gender)
            holder.binding.badgeImage.setImageResource(getIconResourceId(visitor.countryCode))
            // Rows alternate: even positions get a plain white background, odd positions get the
            // marker drawable.
            if (position % 2 == 0) {
                holder.binding.container.setBackgroundColor(Color.WHITE)
            } else {
                holder.binding.container.setBackgroundResource(R.drawable.bg_rank_marker)
            }
            val rant = holder.binding.gradientText
            // Rank is one-based, so position 0 shows 1.
            rant.text = (position + 1).toString()
            // The first three ranks each get their own pair of color strings; rank 4 onward share
            // one pair.
            if (position == 0) {
                holder.binding.avatarUrl = "#F0D39C"
                holder.binding.nickname = "#D79B39"
            }
            else if (position == 1) {
                holder.binding.avatarUrl = "#C5D0E0"
                holder.binding.nickname = "#99ACC6"
            }
            else if(position==2){
                holder.binding.avatarUrl = "#FEE1CB"
                holder.binding.nickname = "#E3A184"
            }
            else {
                holder.binding.avatarUrl = "#dddddd"
                holder.binding.nickname = "#dddddd"
            }
        }
        if(holder is EmptyRankViewHolder){
            holder.binding.labelView.setText(R.string.empty_rank_hint)
            holder.binding.emptyImage.setImageResource(R.drawable.ic_rank_empty)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if(viewType == 1){
            val binding = AbstractIconTextBinding.inflate(inflater, parent, false)
            return EmptyRankViewHolder(binding)
        }else{
            val binding = UserCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RankViewHolder(binding)
        }
    }
    class RankViewHolder(val binding: UserCardBinding) : RecyclerView.ViewHolder(binding.root)

    class EmptyRankViewHolder(val binding: AbstractIconTextBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            // The cast assumes the image sits in a LinearLayout. The 50dp top margin is applied
            // once when the holder is created, not on each bind.
            val lp = binding.emptyImage.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = binding.root.context.dpToPx(50.0)
            binding.emptyImage.layoutParams = lp
        }
    }
}
