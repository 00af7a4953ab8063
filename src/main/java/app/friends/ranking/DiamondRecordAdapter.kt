/*
 * Lists diamond income and spending records from items, one shadow-card row each.
 * onCreateViewHolder finds five child views and packs them into a ShadowHolder, or throws naming
 * the first missing ID. onBindViewHolder fills the primary, secondary and tertiary texts with a
 * signed amount, the description and a formatted time. The icon and info views are not written
 * during binding.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.DateFormatter
import app.ui.binding.ShadowHolder
import com.lihang.ShadowLayout
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.TopUpRecordModel

/**
 * 鑽石紀錄列表 Adapter。
 *
 * @property items 使用者的鑽石收支資料集合。
 */
class DiamondRecordAdapter(
    var items: MutableList<TopUpRecordModel> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 使用 ViewBinding 繫結鑽石紀錄項目的 View 元件。
     *
     * @property binding 負責鑽石紀錄列表的 ViewBinding 實例。
     */
    inner class DiamondRecordViewHolder(val binding: ShadowHolder) :
        RecyclerView.ViewHolder(binding.shadowLayout)

    /**
     * 建立對應的 ViewHolder 並初始化 ViewBinding。
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_diamond_record, parent, false)
        // 依序取得必要的子 View，缺少任一個時以其資源名稱拋出例外
        var missingId = 2131362460
        /**
         * The single-pass loop exists only so that any null lookup can break to the throw with
         * missingId pointing at that view.
         */
        views@ do {
            val diamondIcon = view.findViewById<ImageView>(missingId) ?: break@views
            missingId = 2131363196
            val primaryText = view.findViewById<TextView>(missingId) ?: break@views
            missingId = 2131363263
            val secondaryText = view.findViewById<TextView>(missingId) ?: break@views
            missingId = 2131363329
            val infoText = view.findViewById<TextView>(missingId) ?: break@views
            missingId = 2131363351
            val tertiaryText = view.findViewById<TextView>(missingId) ?: break@views
            // The root must be a ShadowLayout, and ShadowHolder takes it as its row view.
            return DiamondRecordViewHolder(
                ShadowHolder(view as ShadowLayout, diamondIcon, primaryText, secondaryText, infoText, tertiaryText)
            )
        } while (false)
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * 將鑽石紀錄資料套用至畫面，依收支狀態調整正負號。
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DiamondRecordViewHolder
        val data = items[position]
        // Type 0 is prefixed with "+" and any other type with "-". For example, number 120 with
        // type 3 shows "-120".
        holder.binding.primaryText.text =
            if (data.type ==0) "+${data.number}" else "-${data.number}"
        // createTime is in seconds, so it is scaled to milliseconds; the 1000L operand keeps the
        // product a Long, so 5 becomes 5000L.
        val timeMillis = data.createTime * 1000L
        // The date is assembled from two calls: the month name first, then "dd,yyyy HH:mm" for the
        // day, year and 24-hour time.
        holder.binding.tertiaryText.text =
            "${DateFormatter.monthName(timeMillis)} ${
                DateFormatter.formatMillis(timeMillis, "dd,yyyy HH:mm")
            }"
        holder.binding.secondaryText.text = data.description
    }

    /**
     * 回報目前顯示的鑽石紀錄數量。
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
