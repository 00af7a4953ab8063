/*
 * Lists report types as single-choice text rows. The row at selectedPosition is marked selected,
 * and tapping another row moves the selection through ReportTypeClickListener, which redraws every
 * row. The item layout's root is itself a TextView, so it serves as both the root and the text
 * view of the binding.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextPairHolder2
import com.almefen.chat.wowed.android.R
import java.util.Objects

class ReportTypeAdapter(var types: List<String> = emptyList()) : RecyclerView.Adapter<ReportTypeAdapter.ReportTypeViewHolder>() {

    /**
     * Starts at 0, so the first type is selected at first. The value is not range-checked, so a
     * position outside types leaves no row selected.
     */
    var selectedPosition: Int = 0

    override fun getItemCount(): Int {
        return types.size
    }

    override fun onBindViewHolder(holder: ReportTypeViewHolder, position: Int) {
        val data = types[position]
        holder.binding.apply {
            subtitleView.text = data
            val itemView = holder.itemView
            itemView.isSelected = position === selectedPosition
            // Each bind installs a listener that holds this row's current position.
            holder.itemView.setOnClickListener(ReportTypeClickListener(this@ReportTypeAdapter, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportTypeViewHolder {
        val container = LayoutInflater.from(parent.context).inflate(R.layout.item_report_type_layout, parent, false)
        Objects.requireNonNull(container, "rootView")
        // The same inflated view is passed twice because the layout is a single TextView; a
        // different root type would fail this cast.
        val binding = TextPairHolder2(container as TextView, container)

        return ReportTypeViewHolder(binding)
    }

    inner class ReportTypeViewHolder(var binding: TextPairHolder2) : RecyclerView.ViewHolder(binding.titleView)
}
