/*
 * Shows score tags as rows whose text is each ScoreModel's tag. The scores list is a read-only
 * property, but the list itself is mutable: callers fill it directly and must notify the adapter
 * afterwards. Each row layout must be a LinearLayout holding two TextViews, which
 * onCreateViewHolder checks.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPairBinding
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.ScoreModel

/**
 * 评分标签rv-adapter
 */
class ScoreAdapter : RecyclerView.Adapter<ScoreAdapter.ScoreViewHolder>() {

    val scores = mutableListOf<ScoreModel>()

    override fun getItemCount(): Int {
        return scores.size
    }

    override fun onBindViewHolder(holder: ScoreViewHolder, position: Int) {
        val data = scores[position]
        val label1 = holder.binding.textView
        // Only the first text view of the pair is filled here; the second stays as inflated.
        label1.setText(data.tag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreViewHolder {
        val container = LayoutInflater.from(parent.context).inflate(R.layout.item_report_layout, parent, false)
        // 依次查找必需的子View，缺少任一则抛出异常
        var missingId = 2131363310
        val textView1 = container.findViewById<TextView>(2131363310)
        if (textView1 != null) {
            missingId = 2131363360
            val textView2 = container.findViewById<TextView>(2131363360)
            if (textView2 != null) {
                // The root must be a LinearLayout or this cast throws.
                val binding = ItemPairBinding(container as LinearLayout, textView1, textView2)
                return ScoreViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(missingId))
    }

    inner class ScoreViewHolder(var binding: ItemPairBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)
}
