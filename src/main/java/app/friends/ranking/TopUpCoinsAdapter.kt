/*
 * Lists coin top-up packs as rows. Each row shows the pack's coin and diamond counts and an icon
 * chosen by position. Each bind attaches a new TopUpCoinClickListener. It captures the row's
 * position and model, and it reads onItemClickListener only when tapped, so the listener can be
 * set or replaced at any time.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.ItemTopUpCoinsBinding
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.TopUpCoinModel

class TopUpCoinsAdapter(var items: MutableList<TopUpCoinModel> = arrayListOf()): RecyclerView.Adapter<ViewHolder>() {
    /**
     * Receives the tapped row's position and model, and stays null until a caller assigns it.
     */
    var onItemClickListener: ((Int, TopUpCoinModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return CoinViewHolder(ItemTopUpCoinsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as CoinViewHolder
        val item = items[position]
        holder.binding.tvCoinsCount.text = item.coins.toString()
        holder.binding.tvDiamondCount.text = item.diamonds.toString()
        // The position and model are captured now. If items changes without a rebind, a tap
        // reports the values from the last bind.
        holder.itemView.setOnClickListener(TopUpCoinClickListener(this, position, item))
        // Only positions 0 to 5 set an icon. A row at position 6 or later keeps whatever image its
        // recycled holder or layout already shows.
        when(position) {
            0-> holder.binding.icon.setImageResource(R.drawable.png_wallet_coin1)
            1-> holder.binding.icon.setImageResource(R.drawable.png_wallet_coin2)
            2-> holder.binding.icon.setImageResource(R.drawable.png_wallet_coin3)
            3-> holder.binding.icon.setImageResource(R.drawable.png_wallet_coin4)
            4-> holder.binding.icon.setImageResource(R.drawable.png_wallet_coin5)
            5-> holder.binding.icon.setImageResource(R.drawable.png_wallet_coin6)
        }
    }

    inner class CoinViewHolder(var binding: ItemTopUpCoinsBinding): RecyclerView.ViewHolder(binding.root)
}
