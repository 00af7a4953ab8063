package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.list.ChatRankAdapter
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatRoomDiamondRant

/**
 * The room's diamond ranking: a day tab (entry 0 of the list) and a total tab (entry 1), each
 * showing its users and total points.
 */
class GiftListPanel(context: Context) : Dialog(context) {
    @JvmField val rankAdapter = ChatRankAdapter()
    private val total = TextView(context)

    fun showGifts(gifts: List<*>) {
        val rant = gifts.filterIsInstance<ChatRoomDiamondRant>()
        val day = TextView(context).apply { setText(R.string.house_rank_day) }
        val all = TextView(context).apply { setText(R.string.house_rank_total) }
        fun select(i: Int) {
            day.isSelected = i == 0
            all.isSelected = i == 1
            rankAdapter.updateVisitors(rant.getOrNull(i)?.users)
            total.text = rant.getOrNull(i)?.totalPointsStr ?: "0"
        }
        day.setOnClickListener { select(0) }
        all.setOnClickListener { select(1) }
        val tabs = LinearLayout(context).apply { addView(day); addView(all) }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rankAdapter
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(total)
            addView(list)
        })
        select(0)
        show()
    }
}
