package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatRoomBinding2
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo

/**
 * The room lobby's room list: one card per room; a tap hands the room to onItemClick. With no
 * rooms and an emptyTip set, one line shows the tip.
 */
class ChatRoomListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var rooms: List<ChatRoomInfo> = emptyList()
    var emptyTip: String? = null
    var onItemClick: ((ChatRoomInfo) -> Unit)? = null

    override fun getItemCount() = if (rooms.isEmpty() && emptyTip != null) 1 else rooms.size

    override fun getItemViewType(position: Int) = if (rooms.isEmpty()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        }
        val binding = DataBindingUtil.inflate<ChatRoomBinding2>(
            LayoutInflater.from(parent.context), R.layout.layout_following_item, parent, false)
        return RoomHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RoomHolder) {
            val room = rooms[position]
            holder.binding.setRoomInfo(room)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { onItemClick?.invoke(room) }
        } else {
            (holder.itemView as TextView).text = emptyTip
        }
    }

    class RoomHolder(val binding: ChatRoomBinding2) : RecyclerView.ViewHolder(binding.root)
}
