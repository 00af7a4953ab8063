package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.list.ChatRankAdapter
import app.ui.binding.PartyListBinding
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatRoomDiamondRant
import unnamed.RantTabClickListener

/**
 * The room's diamond ranking (entry 0 of the list: today, entry 1: total). RantTabClickListener
 * switches the tabs and closes the panel; the day tab shows first.
 */
class GiftListPanel(context: Context) : Dialog(context) {
    @JvmField val binding: PartyListBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_chat_diamonds_contribution, null, false)
    @JvmField val rankAdapter = ChatRankAdapter()
    @JvmField var rant: List<ChatRoomDiamondRant>? = null

    fun showGifts(gifts: List<*>) {
        rant = gifts.filterIsInstance<ChatRoomDiamondRant>()
        setContentView(binding.root)
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = rankAdapter
        binding.tabTotal.setOnClickListener(RantTabClickListener(0, this))
        binding.tabDay.setOnClickListener(RantTabClickListener(1, this))
        binding.iconView.setOnClickListener(RantTabClickListener(2, this))
        binding.tabDay.performClick()
        show()
    }

    /** Called on each tab switch: label already holds the tab's points; the list is redrawn with the tab's users. */
    fun showTotalPoints(label: String, points: String) {
        binding.titleView.text = label
        rankAdapter.notifyDataSetChanged()
    }
}
