package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chat.message.adapter.ConversationAdapter
import chat.message.adapter.ConversationTimeComparator
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.home.model.RtmSysMsgModel
import com.almefen.chat.wowed.android.home.model.StrangersMessageModel
import com.almefen.chat.wowed.android.message.view.activity.FriendsApplyActivity
import com.tencent.imsdk.v2.V2TIMConversation
import unnamed.ConversationItemClickListener
import unnamed.MessageEntranceClickListener

/**
 * The message tab's list: row 0 holds the entrances (system notifications, friend requests, the
 * strangers' folder for gender 1, customer service), the rows after it the IM conversations,
 * drawn as ConversationAdapter draws them. Row clicks report the conversation's index
 * (position - 1) to onItemLongClick (open the chat) and onRemoveListener (delete).
 */
class ConversationListAdapter(private val gender: Int?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val conversations: MutableList<V2TIMConversation> = mutableListOf()
    var notificationModel = RtmSysMsgModel()
    var strangersModel = StrangersMessageModel()
    var friendsApplyUnread = false

    var onItemLongClick: ((position: Int, item: V2TIMConversation) -> Unit)? = null
    var onRemoveListener: ((position: Int, item: V2TIMConversation) -> Unit)? = null

    private val rows = ConversationAdapter(conversations)

    override fun getItemCount(): Int = conversations.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_CONVERSATION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_conversation_header, parent, false)
            return HeaderHolder(view)
        }
        return ConversationHolder(rows.onCreateViewHolder(parent, viewType) as ConversationAdapter.ConversationHolder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            holder.bind()
            return
        }
        holder as ConversationHolder
        rows.onBindViewHolder(holder.row, position - 1)
        val conversation = conversations[position - 1]
        holder.row.binding.contentLayout.setOnClickListener(ConversationItemClickListener(0, position, holder, conversation))
        holder.row.binding.countText.setOnClickListener(ConversationItemClickListener(1, position, holder, conversation))
    }

    /** Replaces every conversation. */
    fun replaceConversations(list: List<V2TIMConversation>) {
        conversations.clear()
        conversations.addAll(list)
        notifyDataSetChanged()
    }

    /** Puts each conversation in place of the one with its id, or adds it; newest first. */
    fun mergeConversations(list: List<V2TIMConversation>) {
        for (item in list) {
            val index = conversations.indexOfFirst { it.conversationID == item.conversationID }
            if (index >= 0) conversations[index] = item else conversations.add(item)
        }
        conversations.sortWith(ConversationTimeComparator)
        notifyDataSetChanged()
    }

    /** The strangers' entry shows the newest stranger's last text; null clears it. */
    fun updateStrangersMessage(conversation: V2TIMConversation?, unread: Boolean) {
        strangersModel = StrangersMessageModel(conversation?.lastMessage?.textElem?.text ?: "", !unread)
        notifyItemChanged(0)
    }

    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            itemView.findViewById<View>(R.id.header_notification)!!.setOnClickListener(MessageEntranceClickListener.notificationInstance)
            itemView.findViewById<TextView>(R.id.header_notification_content)!!.text = notificationModel.msgContent
            itemView.findViewById<View>(R.id.header_notification_dot)!!.visibility = if (notificationModel.isRead) View.GONE else View.VISIBLE
            itemView.findViewById<View>(R.id.header_friends_apply)!!.setOnClickListener {
                it.context.startActivity(android.content.Intent(it.context, FriendsApplyActivity::class.java))
            }
            itemView.findViewById<View>(R.id.header_friends_apply_dot)!!.visibility = if (friendsApplyUnread) View.VISIBLE else View.GONE
            itemView.findViewById<View>(R.id.header_strangers)!!.visibility = if (gender == 1) View.VISIBLE else View.GONE
            itemView.findViewById<View>(R.id.header_strangers)!!.setOnClickListener(MessageEntranceClickListener.strangersInstance)
            itemView.findViewById<TextView>(R.id.header_strangers_content)!!.text = strangersModel.msgContent
            itemView.findViewById<View>(R.id.header_strangers_dot)!!.visibility = if (strangersModel.isRead) View.GONE else View.VISIBLE
            itemView.findViewById<View>(R.id.header_service)!!.setOnClickListener(MessageEntranceClickListener.rechargeInstance)
        }
    }

    inner class ConversationHolder(val row: ConversationAdapter.ConversationHolder) : RecyclerView.ViewHolder(row.itemView) {
        @JvmField
        val adapter: ConversationListAdapter = this@ConversationListAdapter
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CONVERSATION = 1
    }
}
