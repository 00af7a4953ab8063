/*
 * Shows gifts in a RecyclerView as square items, each with a picture and a "name x count" caption.
 * The adapter owns the list, and setGifts replaces it and redraws every item. onCreateViewHolder
 * checks that the image and caption views exist before wrapping them in SquareItemViews.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SquareItemViews
import com.bumptech.glide.Glide
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.GiftModel
import com.almefen.chat.wowed.android.mine.view.widget.SquareLinearLayout

/**
 * 礼物列表rv-adapter
 */
class GiftAdapter(private val gifts: MutableList<GiftModel> = mutableListOf()) :
    RecyclerView.Adapter<GiftAdapter.GiftViewHolder>() {

    override fun getItemCount(): Int {
        return gifts.size
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        val data = gifts[position]
        // Glide loads into the recycled image view, which replaces any earlier request for that
        // same view.
        Glide.with(holder.itemView).load(data.picture).into(holder.binding.avatarView)
        val label = holder.binding.titleView
        // For example, a gift named Rose with giftNum 3 shows as "Rose x 3".
        label.text = StringBuilder().append(data.name)
            .append(" x ").append(data.giftNum).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val container = LayoutInflater.from(parent.context).inflate(R.layout.item_my_gift_layout, parent, false)
        // 依次查找必需的子View，缺少任一则抛出异常
        var missingId = 2131362488
        val imageView = container.findViewById<ImageView>(2131362488)
        if (imageView != null) {
            missingId = 2131363189
            val textView = container.findViewById<TextView>(2131363189)
            if (textView != null) {
                val binding = SquareItemViews(container as SquareLinearLayout, imageView, textView)
                return GiftViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(missingId))
    }

    /**
     * A null or empty list is ignored and the current gifts stay on screen, so this method cannot
     * clear the list. A non-empty list replaces the old entries completely and every item is
     * redrawn.
     */
    fun setGifts(list: List<GiftModel>?) {
        if (list != null && list.isNotEmpty()) {
            gifts.clear()
            gifts.addAll(list)
            notifyDataSetChanged()
        }
    }

    inner class GiftViewHolder(var binding: SquareItemViews) :
        RecyclerView.ViewHolder(binding.rootView)
}
