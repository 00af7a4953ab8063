/*
 * Shows a ranked friend list in a RecyclerView where position 0 is a header holding the top three
 * friends and each later position p shows friends[p + 2]. getItemViewType marks the header as type
 * 0 and rows as type 1, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills either the three header slots or one row. Header avatar taps open the friend's profile
 * through SupporterClickListener, while row taps go to the itemClickListener passed in. The
 * friends list is read directly at bind time, so whoever changes it must notify the adapter.
 */
package app.friends.ranking

import com.blankj.utilcode.util.SizeUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.almefen.chat.wowed.android.R

import app.ui.binding.ItemSupporterBinding
import app.ui.binding.ItemSupporterHeaderBinding

import com.almefen.chat.wowed.android.common.widget.LevelView
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView

import app.util2.getIconResourceId

class FriendRankAdapter(var friends: MutableList<FriendModel> = ArrayList(), private val itemClickListener: (FriendModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * One header plus the friends beyond the top three, so 5 friends give 1 + 2 = 3 items. With 1
     * to 3 friends the count is still 2, so one row is bound whose index pos = 3 is past the list,
     * and it is drawn as an empty placeholder.
     */
    override fun getItemCount(): Int {
        return when(friends.size){
            0 -> 0
            1,2,3 -> {
                2
            }
            else -> {
                friends.size - 2
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         if(holder is SupporterViewHolder){
             // Each header slot is made visible only when its friend exists and hidden otherwise.
             if(friends.size > 2){
                 holder.binding.vSupporter3.visibility = View.VISIBLE
                 holder.bindFriend(
                     friends[2],
                     holder.binding.tvName3,
                     holder.binding.ivAvatar3,
                     holder.binding.vLevel3,
                     holder.binding.tvGolds3
                 )
             }else{
                 holder.binding.vSupporter3.visibility = View.INVISIBLE
             }

             if(friends.size > 1){
                 holder.binding.vSupporter2.visibility = View.VISIBLE
                 holder.bindFriend(
                     friends[1],
                     holder.binding.tvName2,
                     holder.binding.ivAvatar2,
                     holder.binding.vLevel2,
                     holder.binding.tvGolds2
                 )
             }else{
                 holder.binding.vSupporter2.visibility = View.INVISIBLE
             }

             if(friends.isNotEmpty()){
                 holder.binding.vSupporter1.visibility = View.VISIBLE
                 holder.bindFriend(
                     friends[0],
                     holder.binding.tvName1,
                     holder.binding.ivAvatar1,
                     holder.binding.vLevel1,
                     holder.binding.tvGolds1
                 )
             }else{
                 holder.binding.vSupporter1.visibility = View.INVISIBLE
             }
         }else if(holder is FriendViewHolder){
              // Row positions start at 1 and the first three friends sit in the header, so
              // position 1 maps to friends[3].
              val pos = position + 2
              if(pos < friends.size){
                  val friend = friends[pos]
                  holder.binding.vInfo.visibility = View.VISIBLE
                  holder.binding.ivAvatar.loadGoods(friend.avatar, friend.usingHat)
                  // The shown rank is one-based, so pos 3 displays 4.
                  holder.binding.tvIndex.text = "${pos + 1}"
                  holder.binding.tvName.text = friend.nickname
                  // A level of 0 or below hides the badge with GONE so it takes no space.
                  if(friend.level > 0){
                      holder.binding.vLevel.visibility = View.VISIBLE
                      holder.binding.vLevel.setLevel(friend.level, friend.gender)
                  }else{
                      holder.binding.vLevel.visibility = View.GONE
                  }

                  if(friend.gender == 1){
                      holder.binding.ivGender.setImageResource(R.drawable.icon_gender_male)
                      holder.binding.vGenderBg.setBackgroundResource(R.drawable.bg_gender)
                  }else{
                      holder.binding.ivGender.setImageResource(R.drawable.icon_gender_female)
                      holder.binding.vGenderBg.setBackgroundResource(R.drawable.bg_gender_woman)
                  }
                  holder.binding.tvAge.text = "${friend.age}"
                  holder.binding.tvCountry.text = friend.countryName
                  holder.binding.ivFlag.setImageResource(getIconResourceId(friend.countryCode))
                  holder.binding.tvGolds.text = friend.pointsNumStr
                  // Backgrounds alternate by list index: friends[4] gets the drawable and
                  // friends[3] the plain color.
                  if(pos % 2 == 0){
                      holder.binding.vRow.setBackgroundResource(R.drawable.bg_item_row)
                  }else{
                      holder.binding.vRow.setBackgroundColor(holder.itemView.context.getColor(R.color.color_f9f5fc))
                  }
                  // The listener captures this friend, so it is set on every bind; otherwise a
                  // recycled view would keep a previous friend's click.
                  holder.itemView.setOnClickListener { itemClickListener(friend) }
              }else{
                  // Placeholder row: the info is hidden but keeps its space, the text is blanked,
                  // and the click is cleared so a recycled view does not act on a stale friend.
                  holder.binding.vInfo.visibility = View.INVISIBLE
                  holder.binding.tvIndex.text = ""
                  holder.binding.tvGolds.text = ""
                  holder.itemView.setOnClickListener(null)
              }

             // Padding is reset on every bind because views are recycled. Position 1 is checked
             // first, so when it is also the last item (itemCount 2) it gets 8dp of top padding
             // and no 22dp bottom padding.
             if(position == 1){
                 holder.itemView.setPadding(0,SizeUtils.dp2px(8f),0,0)
             }else if(position == itemCount - 1){
                 holder.itemView.setPadding(0,0,0,SizeUtils.dp2px(22f))
             }else{
                 holder.itemView.setPadding(0,0,0,0)
             }
         }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == 0){
           return SupporterViewHolder(ItemSupporterHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }else{
            return FriendViewHolder(ItemSupporterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Only position 0 is the header and every other position is a row; onCreateViewHolder relies
     * on these two values.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position == 0){
            0
        }else{
            1
        }
    }

    class FriendViewHolder(val binding: ItemSupporterBinding) : RecyclerView.ViewHolder(binding.root)

    class SupporterViewHolder(val binding: ItemSupporterHeaderBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * Fills one header slot from the views passed in; the caller picks the slot, so friends[0]
         * goes to slot 1, friends[1] to slot 2 and friends[2] to slot 3.
         */
        fun bindFriend(friend: FriendModel, tvName: TextView, ivAvatar: AvatarImageView, vLevel: LevelView, tvGolds:TextView){
                   tvName.text = friend.nickname
                   ivAvatar.loadGoods(friend.avatar, friend.usingHat)
                   tvGolds.text = friend.pointsNumStr
                   if(friend.level > 0){
                       vLevel.visibility = View.VISIBLE
                       vLevel.setLevel(friend.level, friend.gender)
                   }else{
                       vLevel.visibility = View.GONE
                   }

                   // A fresh listener per bind keeps the avatar tap tied to the friend now shown.
                   ivAvatar.setOnClickListener(SupporterClickListener(friend))
        }
    }
}
