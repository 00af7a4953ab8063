/*
 * Lists friends for picking, optionally with a selection badge. Each bind fills the row from a
 * FriendModel and attaches a fresh FriendClickListener, which edits selectedFriends and calls
 * onItemClick. The selectable flag decides whether the badge is shown and whether clicks change
 * the selection.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatMessageItemBinding
import app.util2.getIconResourceId
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView

class FriendSelectorAdapter(
    var friends: MutableList<FriendModel> = ArrayList(),
    var selectable: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     var onItemClick: ((FriendModel) -> Unit)? = null
    /**
     * The selection outlives view recycling; each bind reads it back so a reused row shows the
     * right badge state. Membership checks use FriendModel equality.
     */
    val selectedFriends = ArrayList<FriendModel>()

    override fun getItemCount(): Int = friends.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns FriendViewHolder, so this cast holds.
        val friendHolder = holder as FriendViewHolder
        val friend = friends[position]
        if (selectable) {
            friendHolder.binding.badgeIcon.visibility = View.VISIBLE
            friendHolder.binding.badgeIcon.isSelected = selectedFriends.contains(friend)
        } else {
            // The selection is not cleared while the badge is hidden, so entries from an earlier
            // selectable phase stay in selectedFriends.
            friendHolder.binding.badgeIcon.visibility = View.GONE
        }
        friendHolder.binding.avatarView.loadGoods(friend.avatar, friend.usingHat)
        friendHolder.binding.timestampView.text = friend.nickname
        // Gender 1 gets the male icon and background; any other value gets the female set.
        if (friend.gender == 1) {
            friendHolder.binding.decorIcon.setImageResource(R.drawable.ic_male)
            friendHolder.binding.footerLayout.setBackgroundResource(R.drawable.bg_male_cylinder)
        } else {
            friendHolder.binding.decorIcon.setImageResource(R.drawable.ic_female)
            friendHolder.binding.footerLayout.setBackgroundResource(R.drawable.bg_female_cylinder)
        }
        friendHolder.binding.nicknameView.text = friend.age.toString()
        friendHolder.binding.messageView.text = friend.countryName
        friendHolder.binding.circleAvatar.setImageResource(getIconResourceId(friend.countryCode))

        // A new listener per bind ties the click to the friend now at this position.
        val listener = FriendClickListener(this, friend, friendHolder)
        friendHolder.itemView.setOnClickListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.chat_message_item, parent, false)
        val binding = ChatMessageItemBinding.bind(inflater)
        return FriendViewHolder(binding)
    }

    inner class FriendViewHolder(val binding: ChatMessageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
