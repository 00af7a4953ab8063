package chat.message.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.DateFormatter
import app.ui.binding.SwipeMenuItemBinding
import app.util2.bytesToString
import app.util2.getMessageType
import app.util2.parseJson
import com.bumptech.glide.Glide
import com.tencent.imsdk.v2.V2TIMConversation
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.message.model.RoomShareModel
import com.almefen.chat.wowed.android.message.model.SendGiftModel
import unnamed.ConversationClickListener

class ConversationAdapter(var conversations: MutableList<V2TIMConversation> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemLongClick: ((position: Int, item: V2TIMConversation) -> Unit)? = null
    var onItemClick: ((position: Int, item: V2TIMConversation) -> Unit)? = null

    override fun getItemCount(): Int = conversations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SwipeMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConversationHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ConversationHolder
        val v2TIMConversation = conversations[position]

        // The first row hides its bottom divider and all others show it. Both states are set on
        // every bind because rows are recycled.
        if (position == 0) {
            holder.binding.bottomDivider.visibility = View.GONE
        } else {
            holder.binding.bottomDivider.visibility = View.VISIBLE
        }

        Glide.with(holder.binding.avatarImage).load(v2TIMConversation.faceUrl)
            .placeholder(R.drawable.ic_default_header)
            .error(R.drawable.ic_default_header)
            .into(holder.binding.avatarImage)
        // showName goes into ageText, and nameText below holds the message summary, so these field
        // names do not describe their content.
        holder.binding.ageText.text = v2TIMConversation.showName

        val unreadCount = v2TIMConversation.unreadCount
        // The badge shows only for a positive count, so 3 shows "3" and 0 hides it.
        if (unreadCount > 0) {
            holder.binding.messageText.visibility = View.VISIBLE
            holder.binding.messageText.text = unreadCount.toString() + ""
        } else {
            holder.binding.messageText.visibility = View.GONE
        }

        // The summary, the time and both click listeners are set only when the conversation has a
        // last message.
        val lastMessage = v2TIMConversation.lastMessage
        if (lastMessage != null) {
            // 按消息类型的序号取摘要：0 文本、1 图片、2 视频、3 房间分享、4 礼物
            val messageType = lastMessage.getMessageType().ordinal
            // These branches depend on the declaration order of the message type enum. Reordering
            // it changes which summary each message gets.
            val text = when (messageType) {
                0 -> lastMessage.textElem?.text ?: ""
                1 -> holder.itemView.context.getString(R.string.image_message)
                2 -> holder.itemView.context.getString(R.string.video_message)
                // The custom payload bytes are turned into a string and parsed into the model. A
                // null result gives an empty summary.
                3 -> {
                    val roomShare = parseJson<RoomShareModel>(
                        lastMessage.customElem?.data.bytesToString(),
                        RoomShareModel::class.java
                    )?.shareContentStr ?: ""
                    roomShare
                }

                4 -> {
                    val sendGift = parseJson<SendGiftModel>(
                        lastMessage.customElem?.data.bytesToString(),
                        SendGiftModel::class.java
                    )
                    if (sendGift != null)
                        holder.itemView.context.getString(
                            R.string.room_send_gift,
                            sendGift.nickName,
                            sendGift.giftCount,
                            sendGift.giftName
                        ) ?: ""
                    else ""
                }

                else -> ""
            }
            holder.binding.nameText.text = text

            // For example, 1,700,000,000 becomes 1,700,000,000,000.
            val msgTime = lastMessage.timestamp * 1000 // 秒转毫秒
            val time = DateFormatter.formatChatTime(msgTime, holder.itemView.context)
            holder.binding.timeText.text = time

            // The first argument tells one listener class which target was tapped: 0 for the
            // content area, 1 for countText.
            holder.binding.contentLayout.setOnClickListener(
                ConversationClickListener(
                    0,
                    position,
                    holder,
                    v2TIMConversation
                )
            )
            holder.binding.countText.setOnClickListener(
                ConversationClickListener(
                    1,
                    position,
                    holder,
                    v2TIMConversation
                )
            )
        }
    }

    inner class ConversationHolder(var binding: SwipeMenuItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
