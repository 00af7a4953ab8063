/*
 * Renders a gift ranking as a RecyclerView list. The first row is a podium for the top three
 * FriendModel entries, and each later row shows one entry from the fourth onward. getItemCount and
 * getItemViewType put the header at position 0 and the rows after it, and onBindViewHolder maps
 * row position p to items[p + 2]. The GiftTopType given at construction chooses, in both holders,
 * between room fields and user fields and between diamond and point totals. Row taps go to
 * itemClickListener, while header avatar taps open a room or a user page directly.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemGiftTopBinding
import app.ui.binding.ItemGiftTopHeaderBinding
import com.blankj.utilcode.util.SizeUtils
import app.util2.getIconResourceId
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.common.widget.LevelView
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.model.GiftTopType
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView

/**
 * items is read directly at bind time, so replacing or changing it needs a RecyclerView notify
 * call before the list redraws. topType is fixed for the adapter's life.
 */
class GiftTopAdapter(val topType: GiftTopType, var items: MutableList<FriendModel> = ArrayList(), val itemClickListener: (friend: FriendModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The header shows the top three entries, the remaining rows show the rest
    override fun getItemCount(): Int {
        // Zero to three entries still yield two positions: the header plus one row. From four
        // entries on, the count is the size minus the three podium entries plus one for the
        // header. For example, 7 entries give 5 positions: the header and ranks 4 to 7.
        return when (items.size) {
            0, 1, 2, 3 -> 2
            else -> items.size - 2
        }
    }

    /**
     * Position 0 is the header, type 0, and every other position is a list row, type 1.
     * onCreateViewHolder depends on these same two values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_gift_top_header, parent, false)
                HeaderHolder(ItemGiftTopHeaderBinding.bind(v))
            }
            else -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_gift_top, parent, false)
                ItemHolder(ItemGiftTopBinding.bind(v))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> {
                // With no entries, all three podium slots are hidden and only the empty tip shows.
                if (items.isEmpty()) {
                    holder.binding.vTop1.visibility = View.GONE
                    holder.binding.vTop2.visibility = View.GONE
                    holder.binding.vTop3.visibility = View.GONE
                    holder.binding.tvEmptyTips.visibility = View.VISIBLE
                } else {
                    holder.binding.vTop1.visibility = View.VISIBLE
                    holder.binding.vTop2.visibility = View.VISIBLE
                    holder.binding.vTop3.visibility = View.VISIBLE
                    holder.binding.tvEmptyTips.visibility = View.GONE
                    // Slots are filled according to how many entries exist. For example, two
                    // entries fill slots 1 and 2 and show the empty avatar in slot 3. Each branch
                    // sets the visibility of every slot view, so a recycled header keeps no state
                    // from an earlier bind.
                    if (items.size > 2) {
                        holder.binding.vGolds3.visibility = View.VISIBLE
                        holder.binding.vName3.visibility = View.VISIBLE
                        holder.binding.ivAvatar3.visibility = View.VISIBLE
                        holder.binding.ivAvatarEmpty3.visibility = View.GONE
                        holder.bindItem(items[2], holder.binding.tvName3, holder.binding.ivAvatar3, holder.binding.vLevel3, holder.binding.ivGolds3, holder.binding.tvGolds3)
                    } else {
                        holder.binding.vGolds3.visibility = View.GONE
                        holder.binding.vName3.visibility = View.GONE
                        holder.binding.ivAvatar3.visibility = View.GONE
                        holder.binding.ivAvatarEmpty3.visibility = View.VISIBLE
                    }
                    if (items.size > 1) {
                        holder.binding.vGolds2.visibility = View.VISIBLE
                        holder.binding.vName2.visibility = View.VISIBLE
                        holder.binding.ivAvatar2.visibility = View.VISIBLE
                        holder.binding.ivAvatarEmpty2.visibility = View.GONE
                        holder.bindItem(items[1], holder.binding.tvName2, holder.binding.ivAvatar2, holder.binding.vLevel2, holder.binding.ivGolds2, holder.binding.tvGolds2)
                    } else {
                        holder.binding.vGolds2.visibility = View.GONE
                        holder.binding.vName2.visibility = View.GONE
                        holder.binding.ivAvatar2.visibility = View.GONE
                        holder.binding.ivAvatarEmpty2.visibility = View.VISIBLE
                    }
                    if (items.isNotEmpty()) {
                        holder.binding.vGolds1.visibility = View.VISIBLE
                        holder.binding.vName1.visibility = View.VISIBLE
                        holder.binding.ivAvatar1.visibility = View.VISIBLE
                        holder.binding.ivAvatarEmpty1.visibility = View.GONE
                        holder.bindItem(items[0], holder.binding.tvName1, holder.binding.ivAvatar1, holder.binding.vLevel1, holder.binding.ivGolds1, holder.binding.tvGolds1)
                    } else {
                        holder.binding.vGolds1.visibility = View.GONE
                        holder.binding.vName1.visibility = View.GONE
                        holder.binding.ivAvatar1.visibility = View.GONE
                        holder.binding.ivAvatarEmpty1.visibility = View.VISIBLE
                    }
                }
            }
            is ItemHolder -> {
                // Rows start at the fourth entry because the header already holds indices 0 to 2,
                // so position 1 maps to index 3.
                val itemPosition = position + 2
                // With three or fewer entries the single row maps past the end of items. Its
                // content is then hidden, its click listener cleared, and the padding below applied.
                if (itemPosition < items.size) {
                    val item: FriendModel = items[itemPosition]
                    holder.binding.vInfo.visibility = View.VISIBLE
                    holder.binding.vDiamonds.visibility = View.VISIBLE
                    // The shown rank is one-based, so index 3 displays 4.
                    holder.binding.tvIndex.text = (itemPosition + 1).toString()
                    if (item.gender == 1) {
                        holder.binding.ivGender.setImageResource(R.drawable.ic_gender_boy_small)
                        holder.binding.vGender.setBackgroundResource(R.drawable.bg_user_age_boy)
                    } else {
                        holder.binding.ivGender.setImageResource(R.drawable.ic_gender_girl_small)
                        holder.binding.vGender.setBackgroundResource(R.drawable.bg_user_age_girl)
                    }
                    holder.binding.tvAge.text = item.age.toString()
                    holder.binding.tvCountry.text = item.countryName
                    holder.binding.ivCountry.setImageResource(getIconResourceId(item.countryCode))
                    // Backgrounds alternate by index parity. Index 4 gets the line drawable, while
                    // indices 3 and 5 get the translucent color.
                    if (itemPosition % 2 == 0) holder.binding.vContent.setBackgroundResource(R.drawable.shape_item_followers_line) else
                        holder.binding.vContent.setBackgroundColor(holder.itemView.context.getColor(R.color.transparent_16))
                    // Room rankings hide level and gender and show the room title and cover. Other
                    // types show the nickname, the avatar with its hat, and a level only when it
                    // is above zero. Both branches set vGender visibility so recycled rows stay
                    // consistent.
                    if (GiftTopType.ROOMS == topType) {
                        holder.binding.vLevel.visibility = View.GONE
                        holder.binding.vGender.visibility = View.GONE
                        holder.binding.tvName.text = item.roomTitle
                        holder.binding.ivAvatar.loadGoods(item.roomCover)
                    } else {
                        holder.binding.vGender.visibility = View.VISIBLE
                        holder.binding.tvName.text = item.nickname
                        holder.binding.ivAvatar.loadGoods(item.avatar, item.usingHat)
                        if (item.level > 0) {
                            holder.binding.vLevel.visibility = View.VISIBLE
                            holder.binding.vLevel.setLevel(item.level, item.gender)
                        } else {
                            holder.binding.vLevel.visibility = View.GONE
                        }
                    }
                    // Only the DIAMONDS type shows the diamond total with its icon and background.
                    // Every other type shows points.
                    if (GiftTopType.DIAMONDS == topType) {
                        holder.binding.tvDiamonds.text = item.diamondsNumStr
                        holder.binding.ivDiamonds.setImageResource(R.drawable.ic_diamonds)
                        holder.binding.vDiamonds.setBackgroundResource(R.drawable.bg_user_info_ranking_diamonds)
                    } else {
                        holder.binding.tvDiamonds.text = item.pointsNumStr
                        holder.binding.ivDiamonds.setImageResource(R.drawable.ic_points)
                        holder.binding.vDiamonds.setBackgroundResource(R.drawable.bg_user_info_ranking_points)
                    }
                    // The lambda captures this row's item, so the callback receives the entry
                    // shown at bind time. Setting a listener also makes the view clickable again
                    // after a placeholder bind turned that off.
                    holder.itemView.setOnClickListener {
                        itemClickListener(item)
                    }
                } else {
                    holder.binding.vInfo.visibility = View.GONE
                    holder.binding.vDiamonds.visibility = View.GONE
                    // Clearing the listener and clickability stops a recycled placeholder from
                    // firing with an earlier row's item.
                    holder.itemView.setOnClickListener(null)
                    holder.itemView.isClickable = false
                }
                // The first row gets 8dp of top padding and the last row 22dp of bottom padding.
                // When only two positions exist, position 1 is both first and last; the first
                // check wins, so it gets only the top padding. All other rows reset to zero
                // because views are recycled.
                if (position == 1) {
                    holder.itemView.setPadding(0, SizeUtils.dp2px(8f), 0, 0)
                } else if (position == itemCount - 1) {
                    holder.itemView.setPadding(0, 0, 0, SizeUtils.dp2px(22f))
                } else {
                    holder.itemView.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * The class is inner so bindItem can read the adapter's topType. Its binding holds the three
     * podium slots, addressed by the suffixes 1, 2 and 3.
     */
    inner class HeaderHolder(var binding: ItemGiftTopHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills one podium slot through the views passed in. It makes the same room-versus-user
         * and diamonds-versus-points choices as the list rows.
         */
        fun bindItem(friend: FriendModel, nameTextView: TextView, avatarImageView: AvatarImageView, levelView: LevelView, pointsImageView: ImageView, pointsNumberTextView: TextView) {
            // For room rankings, the branch below overwrites this nickname and hides the level
            // that is set here.
            nameTextView.text = friend.nickname
            levelView.setLevel(friend.level, friend.gender)
            if (GiftTopType.ROOMS == topType) {
                levelView.visibility = View.GONE
                nameTextView.text = friend.roomTitle
                avatarImageView.loadGoods(friend.roomCover)
            } else {
                nameTextView.text = friend.nickname
                avatarImageView.loadGoods(friend.avatar, friend.usingHat)
                if (friend.level > 0) {
                    levelView.visibility = View.VISIBLE
                    levelView.setLevel(friend.level, friend.gender)
                } else {
                    levelView.visibility = View.GONE
                }
            }
            if (GiftTopType.DIAMONDS == topType) {
                pointsNumberTextView.text = friend.diamondsNumStr
                pointsImageView.setImageResource(R.drawable.ic_diamonds)
            } else {
                pointsNumberTextView.text = friend.pointsNumStr
                pointsImageView.setImageResource(R.drawable.ic_points)
            }
            // Header avatars bypass itemClickListener. Room rankings open the chat house with
            // roomId passed as a string, and other types open the user's page by userId.
            avatarImageView.setOnClickListener {
                if (GiftTopType.ROOMS == topType) {
                    ChatHouseActivity.startChatHouse(it.context, friend.roomId.toString())
                } else {
                    UserIndexActivity.start(it.context, friend.userId)
                }
            }
        }

    }

    /**
     * A plain holder for list rows; all of their binding happens in onBindViewHolder.
     */
    inner class ItemHolder(var binding: ItemGiftTopBinding) : RecyclerView.ViewHolder(binding.root)

}
