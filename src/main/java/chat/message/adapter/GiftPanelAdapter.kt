/*
 * Binds one page of gift cells and highlights the cell at selectedPosition. A selectedPosition of
 * -1 leaves no cell highlighted. Each cell gets a GiftClickListener that updates selectedPosition
 * and reports the choice through onGiftSelected.
 */
package chat.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemMessageGiftsPanelBinding
import app.util2.setVisible
import com.bumptech.glide.Glide
import com.almefen.chat.wowed.android.chat.model.ChatGift

/**
 * pageIndex identifies this page to the pager; items holds only this page's slice of gifts.
 */
class GiftPanelAdapter(
    val pageIndex: Int,
    var selectedPosition: Int,
    var viewerLevel: Int,
    var items: List<ChatGift>
) : RecyclerView.Adapter<GiftPanelAdapter.GiftPanelViewHolder>() {

    /**
     * Called with the page index and the position within the page.
     */
    var onGiftSelected: ((Int, Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GiftPanelViewHolder, position: Int) {
        with(holder.binding) {
            with(items[position]) {
                Glide.with(icon).load(picture).placeholder(com.almefen.chat.wowed.android.R.drawable.ic_message_gift).error(com.almefen.chat.wowed.android.R.drawable.ic_message_gift).into(icon)
                tvGiftName.text = name
                tvUserLevel.text = "LV $userLevel"
                // The level label shows only when the gift needs a higher level than the viewer
                // has.
                tvUserLevel.setVisible(userLevel > viewerLevel)
                tvGiftCost.text = diamondsNum.toString()
            }
            giftContent.isSelected = position == selectedPosition
            if (position == selectedPosition) {
                icon.startAnimation(AnimationUtils.loadAnimation(root.context, com.almefen.chat.wowed.android.R.anim.gift_panel_select))
            } else {
                icon.clearAnimation()
            }
            // A new listener is made on every bind so it captures the current position.
            giftContent.setOnClickListener(GiftClickListener(items[position], this@GiftPanelAdapter, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftPanelViewHolder {
        return GiftPanelViewHolder(ItemMessageGiftsPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class GiftPanelViewHolder(val binding: ItemMessageGiftsPanelBinding) : RecyclerView.ViewHolder(binding.root)
}
