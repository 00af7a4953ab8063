/*
 * Lists gift records, or a single placeholder row when there are none. getItemCount and
 * getItemViewType both check for an empty list. View type 1 (the empty layout) therefore appears
 * only as that lone row, and view type 0 (the record layout) is used for each record.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractIconTextBinding
import app.ui.binding.GiftItemBinding
import app.util2.dpToPx
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.GiftRecord

class GiftRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changing this list does not notify the adapter; the caller has to.
     */
    var records = mutableListOf<GiftRecord>()

    override fun getItemCount(): Int {
        if (records.isEmpty()) return 1
        else return records.size
    }

    override fun getItemViewType(position: Int): Int {
        if (records.isEmpty()) return 1
        else return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecordViewHolder) {
            val record = records[position]
            holder.binding.setGift(record)
            // The flag is true on odd positions (for example 3 and 1 = 1) and false on even ones.
            holder.binding.setFlag((position and 1) == 1)
        }
        if (holder is EmptyRecordViewHolder) {
            // The placeholder's text and image are set again on each bind.
            holder.binding.labelView.setText(R.string.live_gift_record_empty)
            holder.binding.emptyImage.setImageResource(R.drawable.icon_no_giftbox)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            val binding: AbstractIconTextBinding = DataBindingUtil
                .inflate(inflater, R.layout.layout_list_empty, parent, false)
            return EmptyRecordViewHolder(binding)
        } else {
            val binding: GiftItemBinding = DataBindingUtil
                .inflate(inflater, R.layout.layout_gift_room_record_item, parent, false)
            return RecordViewHolder(binding)
        }
    }

    /**
     * Sets a 50 dp top margin on the placeholder image once, at creation; the cast assumes the
     * image sits inside a LinearLayout and throws ClassCastException otherwise.
     */
    class EmptyRecordViewHolder(val binding: AbstractIconTextBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            var layoutParams = binding.emptyImage.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = binding.root.context.dpToPx(50.0)
            binding.emptyImage.layoutParams = layoutParams
        }
    }

    class RecordViewHolder(val binding: GiftItemBinding) : RecyclerView.ViewHolder(binding.root)
}
