/*
 * Lists chat visitors with a country badge and level, or one placeholder row when the list is
 * empty. It uses the same empty-row scheme as GiftRecordAdapter: view type 1 for the placeholder
 * and 0 for visitors. Taps are forwarded to onVisitorClick, which may stay null.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractIconTextBinding
import app.ui.binding.VisitorItemBinding2
import app.util2.dpToPx
import app.util2.getIconResourceId
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatVisitor

class VisitorListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onVisitorClick: ((ChatVisitor) -> Unit)? = null

    /**
     * Assigning a new list does not notify the RecyclerView; the caller has to.
     */
    var visitors: List<ChatVisitor> = mutableListOf()

    override fun getItemCount(): Int {
        if (visitors.isEmpty()) return 1
        else return visitors.size
    }

    override fun getItemViewType(position: Int): Int {
        if (visitors.isEmpty()) return 1
        else return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VisitorViewHolder) {
            val data = visitors[position]
            holder.binding.setVisitor(data)
            // Odd positions get a true flag, for example position 1 since 1 and 1 = 1.
            holder.binding.setFlag((position and 1) == 1)
            holder.binding.badgeImage.setImageResource(getIconResourceId(data.countryCode))
            // A positive level shows the badge with the visitor's gender; zero or a negative level
            // hides it with GONE.
            if (data.level > 0) {
                holder.binding.levelView.visibility = View.VISIBLE
                holder.binding.levelView.setLevel(data.level, data.gender)
            } else {
                holder.binding.levelView.visibility = View.GONE
            }

            // The listener reads visitors at the bound position when tapped; with no callback set,
            // the tap does nothing.
            holder.itemView.setOnClickListener { onVisitorClick?.invoke(visitors[position]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            val binding: AbstractIconTextBinding = DataBindingUtil
                    .inflate(inflater, R.layout.layout_list_empty, parent, false)
            return EmptyListViewHolder(binding)
        } else {
            val binding: VisitorItemBinding2 = DataBindingUtil
                    .inflate(inflater, R.layout.layout_chat_online_person, parent, false)

            return VisitorViewHolder(binding)
        }
    }

    class VisitorViewHolder(val binding: VisitorItemBinding2) : RecyclerView.ViewHolder(binding.root)

    /**
     * Creation alone sets up the placeholder: a 50 dp top margin on the image, which must sit in a
     * LinearLayout for the cast to succeed, and its icon. Nothing is set on bind.
     */
    class EmptyListViewHolder(val binding: AbstractIconTextBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            var layoutParams = binding.emptyImage.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = binding.root.context.dpToPx(50.0)
            binding.emptyImage.layoutParams = layoutParams

            binding.emptyImage.setImageResource(R.drawable.icon_no_giftbox)
        }
    }
}
