/*
 * Renders a chat room's message stream in a RecyclerView, choosing one of four row layouts from
 * each ChatMessage's numeric type. getItemViewType maps the type to a view type,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder fills it.
 * Senders, recipients and gifts are resolved through the findUserById and findGiftById lookups,
 * which the owner must assign before any visitor, gift or action row is bound. Every row that
 * shows a user routes its level badge through bindLevel.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatVisitorBaseBinding
import app.ui.binding.ChatVisitorBinding2
import app.ui.binding.SingleTextBinding
import app.ui.binding.VisitorHeaderBinding
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatGift
import com.almefen.chat.wowed.android.chat.model.ChatMessage
import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import com.almefen.chat.wowed.android.common.widget.LevelView

class ChatMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read from this list by position; changing it does not notify the RecyclerView, so
     * the caller has to.
     */
    var messages = ArrayList<ChatMessage>()

    /**
     * Both lookups are lateinit, so binding a non-tip row before they are assigned throws
     * UninitializedPropertyAccessException; a null result is passed on to the bindings as is.
     */
    lateinit var findUserById: (String) -> ChatVisitor?
    lateinit var findGiftById: (Int) -> ChatGift?

    val TYPE_ACTION = 1 // 进场和关注
    val TYPE_VISITOR = 2
    val TYPE_GIFT = 3

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Type -1 becomes view type 0 (tip row), 10 a gift row, 0 a visitor row, and every other type,
     * such as 6, 11 or 12, an action row.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        return when (message.type) {
            -1 -> 0 // 提示信息
            10 -> TYPE_GIFT
            0 -> TYPE_VISITOR
            else -> TYPE_ACTION
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val msg = messages[position]

        if (holder is TipViewHolder) {
            holder.binding.text.text = msg.value
        }

        if (holder is VisitorMessageViewHolder) {
            // 访客消息
            val visitor = findUserById(msg.from)
            holder.binding.setVisitor(visitor)
            holder.binding.nameText.text = msg.value

            // 等级
            bindLevel(holder.binding.levelView, visitor?.level, visitor?.gender)
        }

        if (holder is GiftMessageViewHolder) {
            // The gift message value is a JSON object with integer giftId and giftNum; the sender
            // is msg.from and the recipient is the first entry of msg.to, which must not be empty.
            val giftTxn = JsonParser.parseString(msg.value).asJsonObject
            val guest = findUserById(msg.from)
            val visitor = findUserById(msg.to[0])
            val gift = findGiftById(giftTxn["giftId"].asInt)
            val giftPicture = gift?.picture
            val giftNum = giftTxn["giftNum"].asInt

            holder.binding.setGuestInfo(guest)
            holder.binding.setVisitorInfo(visitor)
            holder.binding.setTitle(giftPicture ?: "")
            holder.binding.setLevel(giftNum)

            // 等级
            bindLevel(holder.binding.levelView, guest?.level, guest?.gender)
        }

        if (holder is ActionMessageViewHolder) {
            // Only types 6, 11 and 12 are bound here; 6 shows the first recipient and 12 the
            // sender.
            when (msg.type) {
                6 -> {
                    val user = findUserById(msg.to[0])

                    val text = ChatApplication.app.getString(R.string.has_been_banned)
                    holder.bindMessage(msg, user, text)
                }
                11 -> {
                    // A join message carries the visitor itself as JSON in its value, so Gson
                    // parses it instead of going through the lookup.
                    val user = Gson().fromJson(msg.value, ChatVisitor::class.java)

                    val text = ChatApplication.app.getString(R.string.joined)
                    holder.bindMessage(msg, user, text)
                }
                12 -> {
                    val user = findUserById(msg.from)

                    val text = ChatApplication.app.getString(R.string.follow_you)
                    holder.bindMessage(msg, user, text)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 1 (TYPE_ACTION) has no branch of its own and falls to the else case.
        return when (viewType) {
            0 -> {
                TipViewHolder(DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_tip, parent, false))
            }

            TYPE_VISITOR -> {
                VisitorMessageViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_talk, parent, false))
            }

            TYPE_GIFT -> {
                GiftMessageViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_gift, parent, false))
            }

            else -> {
                ActionMessageViewHolder(DataBindingUtil.inflate(inflater,
                        R.layout.layout_chat_message_action, parent, false))
            }
        }
    }

    /**
     * Shows the badge only for a positive level and treats a missing gender as 0. For example,
     * level 5 with a null gender calls setLevel(5, 0), while a null or 0 level hides the badge
     * with GONE so it takes no space.
     */
    fun bindLevel(vLevel: LevelView, level: Int?, gender: Int?) {
        if (level != null && level > 0) {
            vLevel.visibility = View.VISIBLE
            vLevel.setLevel(level, gender ?: 0)
        } else {
            vLevel.visibility = View.GONE
        }
    }

    inner class TipViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VisitorMessageViewHolder(val binding: ChatVisitorBinding2) : RecyclerView.ViewHolder(binding.root)

    inner class GiftMessageViewHolder(val binding: VisitorHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner, so bindMessage can reach the adapter's bindLevel; the action text goes into ageView
     * and the raw message type into the binding's position variable.
     */
    inner class ActionMessageViewHolder(val binding: ChatVisitorBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindMessage(msg: ChatMessage, visitor: ChatVisitor?, action: String) {
            binding.setVisitor(visitor)
            binding.ageView.text = action
            binding.setPosition(msg.type)

            // 等级
            bindLevel(binding.levelView, visitor?.level, visitor?.gender)
        }
    }
}
