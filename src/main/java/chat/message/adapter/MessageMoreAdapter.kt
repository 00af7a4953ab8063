/*
 * Shows a fixed two-entry menu of icon-and-label rows in a RecyclerView and passes taps to an
 * optional callback. Each row is inflated from item_message_more and wrapped in an
 * ItemIconTextBinding built by hand from two child views found by id. Binding fills the icon and
 * label from the item's drawable and string resource ids, then attaches a click listener that
 * reports the row's position and model.
 */
package chat.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemIconTextBinding
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.message.model.MessageMoreModel

class MessageMoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed menu: position 0 picks photos from the album and position 1 takes one with the camera
     * (MessageMoreSelectHandler). Click handlers receive this position.
     */
    val items = listOf(
        MessageMoreModel(R.drawable.message_delete_all, R.string.album),
        MessageMoreModel(R.drawable.message_read_all, R.string.camera),
    )

    /**
     * Set by the owner to react to taps; when it is null, taps do nothing.
     */
    var onItemClick: ((position: Int, item: MessageMoreModel) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_more, parent, false)
        // 记录当前查找的子视图，缺失时用于报错
        var missingId = R.id.iv_icon
        val imageView = view.findViewById<ImageView>(R.id.iv_icon)
        if (imageView != null) {
            missingId = R.id.tv_name
            val textView = view.findViewById<TextView>(R.id.tv_name)
            if (textView != null) {
                // The inflated root must be a LinearLayout, or this cast throws
                // ClassCastException.
                val binding = ItemIconTextBinding(view as LinearLayout, imageView, textView)
                return MessageMoreHolder(binding)
            }
        }
        // Reached only when a lookup returned null; missingId then names the view that was not
        // found, e.g. tv_name when the icon was found but the label was not.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns MessageMoreHolder, so this cast holds for every
        // holder this adapter receives.
        holder as MessageMoreHolder
        val item = items[position]
        holder.binding.imageView.setImageResource(item.imgRes)
        holder.binding.textView.setText(item.nameRes)

        // The listener keeps the position and item from this bind call.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(position, item)
        }
    }

    inner class MessageMoreHolder(var binding: ItemIconTextBinding) : RecyclerView.ViewHolder(binding.rootLayout)
}
