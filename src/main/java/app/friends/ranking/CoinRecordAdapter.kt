/*
 * Lists coin transaction records, binding each TopUpRecordModel in items to a shadow-card row.
 * onCreateViewHolder collects the row's five child views into ShadowCardViews, or throws naming
 * the first view it cannot find. onBindViewHolder then writes a signed amount, a formatted
 * timestamp and the description into those views. The icon and info views are looked up but not
 * written during binding.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.DateFormatter
import app.ui.binding.ShadowCardViews
import com.lihang.ShadowLayout
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.TopUpRecordModel

/**
 * 金幣紀錄列表 Adapter。
 *
 * @property items 歷史金幣交易資料集合。
 */
class CoinRecordAdapter(
    var items: MutableList<TopUpRecordModel> = mutableListOf()
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 透過 ViewBinding 管理金幣紀錄項目的顯示元件。
     *
     * @property binding 負責紀錄列表的 ViewBinding 實體。
     */
    inner class CoinRecordViewHolder(val binding: ShadowCardViews) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * 建立對應的 ViewHolder 並初始化金幣紀錄項目的 ViewBinding。
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coin_record, parent, false)
        // 依序取得必要的子 View，缺少任一個時以其資源名稱拋出例外
        var missingId = 2131362442
        /**
         * Runs once. A null lookup breaks out with missingId still naming the view that failed, so
         * the throw below can report it.
         */
        views@ do {
            val coinIcon = view.findViewById<ImageView>(missingId) ?: break@views
            missingId = 2131363181
            val titleView = view.findViewById<TextView>(missingId) ?: break@views
            missingId = 2131363263
            val subtitleView = view.findViewById<TextView>(missingId) ?: break@views
            missingId = 2131363329
            val infoView = view.findViewById<TextView>(missingId) ?: break@views
            missingId = 2131363351
            val actionView = view.findViewById<TextView>(missingId) ?: break@views
            return CoinRecordViewHolder(
                ShadowCardViews(view as ShadowLayout, coinIcon, titleView, subtitleView, infoView, actionView)
            )
        } while (false)
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * 將金幣紀錄資料套用至畫面，包含增減方向與時間格式。
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CoinRecordViewHolder
        val data = items[position]
        // Only type 0 gets a plus sign and every other type gets a minus. For number 50 this shows
        // "+50" or "-50".
        holder.binding.titleView.text =
            if (data.type ==0) "+${data.number}" else "-${data.number}"
        // createTime is in seconds, and DateFormatter works in milliseconds, so 2 becomes 2000.
        // The 1000L operand makes the product a Long.
        val timeMillis = data.createTime * 1000L
        // The text is the month name, a space, then day, comma, four-digit year and 24-hour time
        // from the pattern.
        holder.binding.actionView.text =
            "${DateFormatter.monthName(timeMillis)} ${
                DateFormatter.formatMillis(timeMillis, "dd,yyyy HH:mm")
            }"
        holder.binding.subtitleView.text = data.description
    }

    /**
     * 回報目前顯示的金幣紀錄筆數。
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
