/*
 * Feeds a RecyclerView with chat-room cards in two sections, pinnedRooms first and recentRooms
 * after them, with a placeholder row between them and an empty-state row whenever nothing is
 * pinned. getItemCount and getItemViewType lay the rows out from the two list sizes.
 * onCreateViewHolder turns view type 1, 3 or 0 into an empty, placeholder or room holder.
 * onBindViewHolder maps each position back to a list index, and voice playback in a room card is
 * stopped when the card is recycled.
 */
package app.adapter

import com.blankj.utilcode.util.StringUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconTextBinding
import app.ui.binding.MessageBinding
import app.ui.binding.UserCardBaseBinding
import app.util.log.ScreenMetrics
import app.util2.getIconResourceId
import app.util2.loadUrlIntoImage
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.R

class ChatRoomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row counts, view types and list indexes below all come from the current sizes of these two
     * replaceable lists, so they must not change between layout and bind without the adapter being
     * told.
     */
    var pinnedRooms = mutableListOf<ChatRoomInfo>()
    var recentRooms = mutableListOf<ChatRoomInfo>()
    /**
     * When true, every bind stops the card's sound view, so a reused card does not keep playing.
     */
    var playSoundEnabled = false

    /**
     * Read once, when a ChatRoomViewHolder is created; assigning it later does not reach holders
     * that already exist.
     */
    var itemClickListener: View.OnClickListener? = null

    /**
     * Text for the empty-state row; when null, the layout's own text stays.
     */
    var emptyText: String? = null

    /**
     * Both lists empty gives one empty-state row. Only recent rooms gives the empty row, the
     * placeholder and the recents. Only pinned rooms gives just the pinned rows, with no
     * placeholder. Both lists give pinned rows, the placeholder and recents, so 2 pinned and 3
     * recent give 6 rows.
     */
    override fun getItemCount() = if (pinnedRooms.size == 0 && recentRooms.size == 0) 1 else when {
        pinnedRooms.size == 0 -> recentRooms.size + 2
        recentRooms.size == 0 -> pinnedRooms.size
        else -> pinnedRooms.size + 1 + recentRooms.size
    }

    /**
     * Type 1 is the empty-state row, 3 the placeholder and 0 a room card. With no pinned rooms,
     * positions 0 and 1 are the empty row and the placeholder; otherwise the placeholder sits at
     * pinnedRooms.size. With only pinned rooms that position is past the end, so no placeholder
     * shows.
     */
    override fun getItemViewType(position: Int): Int {
        if (pinnedRooms.size == 0) {
            when (position) {
                0 -> return 1
                1 -> return 3
            }
        } else if (position == pinnedRooms.size) {
            return 3
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChatRoomViewHolder) {
            // Positions below pinnedRooms.size are pinned cards; the placeholder position itself
            // falls through both branches without binding.
            if (position < pinnedRooms.size) {
                holder.bind(pinnedRooms[position])
                // A row click starts UserIndexActivity with the userId of the room in that list
                // slot, read again from the list when the click happens.
                holder.itemView.setOnClickListener {
                    UserIndexActivity.start(it.context, pinnedRooms[position].userId)
                }
            } else if (position > pinnedRooms.size) {
                // Skips the rows before the recent section: the empty row and the placeholder (2)
                // when nothing is pinned, otherwise the pins plus the placeholder. With 2 pinned,
                // position 4 gives index 1.
                val index = if (pinnedRooms.size == 0) {
                    position - 2
                } else {
                    position - pinnedRooms.size - 1
                }
                holder.bind(recentRooms[index])
                holder.itemView.setOnClickListener {
                    UserIndexActivity.start(it.context, recentRooms[index].userId)
                }
            }
        }

        if (holder is EmptyViewHolder) {
            emptyText?.let {
                holder.binding.messageView.text = it
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types match getItemViewType: 1 inflates the empty-state layout, 3 the placeholder
        // layout, and any other value a room card.
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<MessageBinding>(inflater, R.layout.layout_p2p_empty, parent, false)
            return EmptyViewHolder(binding)
        } else if (viewType == 3) {
            val binding = DataBindingUtil.inflate<IconTextBinding>(inflater, R.layout.item_recommend_tag_type, parent, false)
            return PlaceholderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<UserCardBaseBinding>(inflater, R.layout.chat_user_card, parent, false)
            return ChatRoomViewHolder(binding)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Stops any voice playback in a card that leaves the screen, before the holder is reused.
        if (holder is ChatRoomViewHolder) {
            holder.binding.playSoundView.stop()
        }
    }

    /**
     * Holds the placeholder layout, which has nothing to bind.
     */
    class PlaceholderViewHolder(mBinding: IconTextBinding) : RecyclerView.ViewHolder(mBinding.root)

    class EmptyViewHolder(val binding: MessageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The empty row and room cards both take their height from ScreenMetrics.itemHeight,
            // so they share one row height.
            binding.root.layoutParams.height = ScreenMetrics.itemHeight.toInt()
        }
    }

    /**
     * Inner, so it can read the adapter's itemClickListener and playSoundEnabled.
     */
    inner class ChatRoomViewHolder(val binding: UserCardBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.layoutParams.height = ScreenMetrics.itemHeight.toInt()
            binding.imageView1.setOnClickListener(itemClickListener)
        }

        fun bind(following: ChatRoomInfo) {
            // The action icon depends on canUseChatCard. Its tag holds the bound room, which a
            // listener shared by all cards can read from the clicked view.
            if (following.canUseChatCard) {
                binding.imageView1.setImageResource(R.drawable.ic_card_send_video_chat)
            } else {
                binding.imageView1.setImageResource(R.drawable.ic_video_start)
            }
            binding.imageView1.tag = following

            binding.nameView.text = following.nickname
            binding.avatarView.loadUrlIntoImage(following.cover)
            binding.countryFlagView.setImageResource(getIconResourceId(following.countryCode))
            binding.textView15.text = following.countryName

            binding.levelView.setLevel(following.level, following.gender)
            binding.statusIcon.text = following.price
            // Status text and icon follow online: 1 splits on dntDisturb, while 2 and 0 each have
            // their own pair. Any other value sets neither, so a reused card keeps its previous
            // status.
            when (following.online) {
                1 -> {
                    if (following.dntDisturb == 0) {
                        binding.roomStatusView.text = StringUtils.getString(2131886805)
                        binding.niceImageView3.setImageResource(R.drawable.cmm_status_nondisturb)
                    } else {
                        binding.roomStatusView.text = StringUtils.getString(2131886810)
                        binding.niceImageView3.setImageResource(R.drawable.cmm_status_disturb)
                    }
                }
                2 -> {
                    binding.roomStatusView.text = StringUtils.getString(2131886816)
                    binding.niceImageView3.setImageResource(R.drawable.cmm_status_live)
                }
                0 -> {
                    binding.roomStatusView.text = StringUtils.getString(2131886814)
                    binding.niceImageView3.setImageResource(R.drawable.cmm_status_offline)
                }
            }

            binding.avatarView.setOnClickListener {
                UserIndexActivity.start(it.context, following.userId)
            }

            // A null audioDuration makes this comparison false, so the sound view is shown and
            // given the null duration; only an exact 0 hides it.
            if (following.audioDuration?.toInt() == 0) {
                binding.playSoundView.visibility = View.GONE
            } else {
                binding.playSoundView.visibility = View.VISIBLE
                binding.playSoundView.setSoundInfo(following.audioDuration, following.audio)
            }

            if (playSoundEnabled) {
                binding.playSoundView.stop()
            }
        }
    }

}
