/*
 * Lists diamond top-up packs. Each row shows the pack's diamonds, its price prefixed with "$", and
 * an icon chosen by position. When isGarteVia is false, it also shows a tips image and a bonus
 * label. Taps go through a TopUpDiamondClickListener built at each bind, which reads
 * onItemClickListener only when the row is tapped.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.ItemTopUpDiamondsBinding
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel

class TopUpDiamondsAdapter(var items: MutableList<TopUpDiamondModel> = arrayListOf()): RecyclerView.Adapter<ViewHolder>() {
    var onItemClickListener: ((Int, TopUpDiamondModel) -> Unit)? = null
    /**
     * Read only in onBindViewHolder, so rows already on screen change only after they are rebound.
     */
    var isGarteVia = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return DiamondViewHolder(ItemTopUpDiamondsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as DiamondViewHolder
        val item = items[position]
        holder.binding.tvDiamondCount.text = item.diamonds.toString()
        // The price is shown as its toString() after "$", with no currency formatting.
        holder.binding.tvMoney.text = "$" + item.price.toString()
        holder.itemView.setOnClickListener(TopUpDiamondClickListener(this, position, item))
        if (isGarteVia) {
            holder.binding.ivGarteViaTips.visibility = View.GONE
            holder.binding.tvDiscountOff.visibility = View.GONE
        } else {
            // For example, 550 diamonds give 55.0, shown as "+55". The toInt() truncates, so 15
            // diamonds give "+1" and 5 give "+0".
            holder.binding.tvDiscountOff.visibility = View.VISIBLE
            holder.binding.ivGarteViaTips.visibility = View.VISIBLE
            // Bonus of 10% of the package's diamonds
            holder.binding.tvDiscountOff.text = "+" + (item.diamonds * 0.1).toInt()
        }
        // Positions 0 to 5 map to the six package images in order. Position 6 and beyond reuse the
        // king package image.
        when(position+1) {
            1-> holder.binding.icon.setImageResource(R.drawable.png_wallet_basic_package)
            2-> holder.binding.icon.setImageResource(R.drawable.png_wallet_favorite_package)
            3-> holder.binding.icon.setImageResource(R.drawable.png_wallet_top_dog_package)
            4-> holder.binding.icon.setImageResource(R.drawable.png_wallet_pro_player_package)
            5-> holder.binding.icon.setImageResource(R.drawable.png_wallet_leader_package)
            6-> holder.binding.icon.setImageResource(R.drawable.png_wallet_king_package)
            else -> holder.binding.icon.setImageResource(R.drawable.png_wallet_king_package)
        }
    }

    inner class DiamondViewHolder(var binding: ItemTopUpDiamondsBinding): RecyclerView.ViewHolder(binding.root)
}
