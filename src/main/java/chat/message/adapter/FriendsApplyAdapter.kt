/*
 * Binds friend-request rows: avatar, name, gender icon, age, country name and flag. For each row
 * it attaches three click listeners that carry the row position, the holder and the item. Data
 * comes straight from the mutable items list, so whoever changes that list must notify the
 * adapter.
 */
package chat.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemFriendsApplyBinding
import app.util2.getIconResourceId
import com.bumptech.glide.Glide
import com.almefen.chat.wowed.android.message.model.FriendsApplyModel
import unnamed.FriendsApplyClickListener

/**
 * getItemCount and onBindViewHolder read this list directly, so replacing or mutating it needs a
 * matching notify call.
 */
class FriendsApplyAdapter(var items: MutableList<FriendsApplyModel> = ArrayList()) : RecyclerView.Adapter<FriendsApplyAdapter.FriendsApplyViewHolder>() {

    /**
     * Neither callback is invoked in this class; the listeners made in onBindViewHolder get the
     * holder and item instead.
     */
    var onItemClick: ((Int, FriendsApplyModel) -> Unit)? = null
    /**
     * Gets the position, a flag and the model.
     */
    var onActionClick: ((Int, Boolean, FriendsApplyModel) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FriendsApplyViewHolder, position: Int) {
        with(items[position]) {
            // The default avatar appears both while the image loads and when it fails.
            Glide.with(holder.itemView).load(avatar).placeholder(com.almefen.chat.wowed.android.R.drawable.avatar_default_place_holder).error(com.almefen.chat.wowed.android.R.drawable.avatar_default_place_holder).into(holder.binding.avatar)
            holder.binding.tvName.text = nickname
            if (age == 0) {
                holder.binding.genderIcon.setImageResource(com.almefen.chat.wowed.android.R.drawable.chat_avatar_icon_female)
            } else {
                holder.binding.genderIcon.setImageResource(com.almefen.chat.wowed.android.R.drawable.avatar_gender_icon_default_female)
            }
            holder.binding.tvAge.text = "$age"
            holder.binding.tvCountry.text = countryName
            // The flag image is looked up from the country code through getIconResourceId.
            holder.binding.countryFlag.setImageResource(getIconResourceId(countryCode))
        }
        // The first argument tells the listener which view was tapped: 0 the row, 2 accept, 1
        // reject (FriendsApplyClickListener passes kind 2 as true). The position is captured at bind time, so it goes stale if items move without a
        // rebind.
        holder.itemView.setOnClickListener(FriendsApplyClickListener(0, position, holder, items[position]))
        holder.binding.acceptButton.setOnClickListener(FriendsApplyClickListener(2, position, holder, items[position]))
        holder.binding.rejectButton.setOnClickListener(FriendsApplyClickListener(1, position, holder, items[position]))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendsApplyViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return FriendsApplyViewHolder(ItemFriendsApplyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * This is an inner class, so each holder keeps a reference to the adapter that created it.
     */
    inner class FriendsApplyViewHolder(var binding: ItemFriendsApplyBinding) : RecyclerView.ViewHolder(binding.root)
}
