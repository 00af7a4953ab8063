/*
 * Binds store goods into item_footer rows that show a picture, an owned or in-use state, and
 * either a level requirement or an expiry time. Each bind attaches a StoreGoodsClickListener2 with
 * its own tag to each of three views. selectUsingItem rewrites useStatus across the whole list, so
 * at most one item is marked in use afterwards. onItemClick and onItemLongClick are exposed for
 * callers and are not invoked within this adapter.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel

import app.common.DateFormatter
import app.ui.binding.ItemFooterBinding

import unnamed.StoreGoodsClickListener2

class StoreGoodsAdapter(var goods: MutableList<StoreGoodsModel> = mutableListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemLongClick: ((Int, StoreGoodsModel) -> Unit)? = null
    var onItemClick: ((Int, StoreGoodsModel) -> Unit)? = null

    inner class StoreViewHolder(var binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_footer, parent, false)
        val iconOne: ImageView? = view.findViewById(2131362506)
        val iconTwo: ImageView? = view.findViewById(2131362543)
        val iconThree: ImageView? = view.findViewById(2131362598)
        val textOne: TextView? = view.findViewById(2131363214)
        val textTwo: TextView? = view.findViewById(2131363365)
        val layout: LinearLayout? = view.findViewById(2131363529)
        // The first view missing from the layout is reported by its resource name
        val missingId = when {
            iconOne == null -> 2131362506
            iconTwo == null -> 2131362543
            iconThree == null -> 2131362598
            textOne == null -> 2131363214
            textTwo == null -> 2131363365
            layout == null -> 2131363529
            else -> return StoreViewHolder(
                ItemFooterBinding(view as ConstraintLayout, iconOne, iconTwo, iconThree, textOne, textTwo, layout)
            )
        }
        /**
         * Reached only when a lookup returned null. The else branch also needs the root to be a
         * ConstraintLayout for its cast.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int = goods.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as StoreViewHolder
        // The parent must supply MarginLayoutParams, or this cast throws.
        val params = h.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Rows 0 and 1 get the shared top margin. Every other row is reset to 0, because a
        // recycled view keeps the margin from its last position.
        if (position <= 1) params.topMargin = StoreGoodsAdapter2.topMarginPx else params.topMargin = 0
        val item = goods[position]

        Glide.with(h.itemView).load(item.picture)
            .placeholder(R.drawable.icon_decorate_default)
            .error(R.drawable.icon_decorate_default)
            .into(h.binding.iconOne)

        // status 1 disables the button area, forces it unselected and hides the in-use marker
        // whatever useStatus says. Otherwise useStatus 1 selects the area and shows the marker.
        if (item.status == 1) {
            h.binding.layout.isEnabled = false
            h.binding.layout.isSelected = false
            h.binding.iconThree.visibility = View.GONE
            h.binding.textTwo.setText(R.string.already_owned)
        } else {
            h.binding.layout.isEnabled = true
            if (item.useStatus == 1) {
                h.binding.layout.isSelected = true
                h.binding.textTwo.setText(R.string.in_use)
                h.binding.iconThree.visibility = View.VISIBLE
            } else {
                h.binding.layout.isSelected = false
                h.binding.textTwo.setText(R.string.not_used)
                h.binding.iconThree.visibility = View.GONE
            }
        }

        // A positive userLevel replaces the deadline; for example, 3 gives "3 Level exclusive".
        // Zero or less falls back to expiredTime.
        if (item.userLevel > 0) {
            holder.binding.textOne.text = StringBuilder()
                .append(item.userLevel).append(" Level exclusive").toString()
        } else {
            // expiredTime is treated as seconds and multiplied by 1000 to give the milliseconds
            // that DateFormatter takes.
            val ms = item.expiredTime * 1000L
            holder.binding.textOne.text = "Deadline: " + DateFormatter.monthName(ms) + " " + DateFormatter.formatMillis(ms, "dd,yyyy HH:mm")
        }

        // Each view gets its own listener with tag 0, 1 or 2, together with the position, this
        // adapter and the item as bound now.
        holder.binding.iconTwo.setOnClickListener(StoreGoodsClickListener2(0, position, this, item))
        holder.binding.iconOne.setOnClickListener(StoreGoodsClickListener2(1, position, this, item))
        holder.binding.layout.setOnClickListener(StoreGoodsClickListener2(2, position, this, item))
    }

    /**
     * Flips useStatus between 0 and 1 at selectPos and sets every other row to 0. For example,
     * [1,0,0] with selectPos 1 gives [0,1,0], and with selectPos 0 gives [0,0,0]. A selectPos
     * outside the list clears every row.
     */
    fun selectUsingItem(selectPos: Int) {
        var pos = 0
        for (item in goods) {
            if (selectPos == pos) item.useStatus = 1 - item.useStatus
            else item.useStatus = 0
            pos++
        }
        notifyDataSetChanged()
    }
}
