/*
 * Shows a mixed list of section titles and task rows from items. In each Pair, first is the view
 * type and second is the payload. getItemViewType returns the type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the payload for that holder. A tap on a task's
 * title button goes through TaskDetailClickListener and then to taskClickListener, if one is set.
 */
package app.friends.ranking

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.SingleTextBinding
import app.ui.binding.TaskRewardBinding
import app.util2.setThrottledClickListener
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.ItemTaskDetailModel

class TaskListAdapter: RecyclerView.Adapter<ViewHolder>() {
    /**
     * Type 0 needs an ItemTaskDetailModel and any other type needs a String, or the cast in
     * onBindViewHolder throws.
     */
    var items = arrayListOf<Pair<Int,Any>>()
    var taskClickListener: ((ItemTaskDetailModel)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)= when(viewType) {
        0-> TaskViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_task_item, parent, false))
        else -> TitleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_task_title, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int) = items[position].first

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (holder is TaskViewHolder) {
            val task = item.second as ItemTaskDetailModel
            // Reads the listener when it is invoked, so a taskClickListener set after binding
            // still receives the tap.
            val taskClick: () -> Unit = {
                taskClickListener?.invoke(item.second as ItemTaskDetailModel)
            }
           holder.binding.apply {
                setTask(task)
                // task.done indexes icons and colors, so it must be 0, 1 or 2. Any other value
                // throws.
                titleText.setBackgroundResource(holder.icons[task.done])
                titleText.setTextColor(Color.parseColor(holder.colors[task.done]))
               // The trailing count is drawn in grey
               val spannable = SpannableString("${task.name}${task.count}")
               // Greys the last task.count.length characters. For example, name "Login" and count
               // "1/3" give "Login1/3", which has length 8, so the span covers 5 to 8.
               spannable.setSpan(ForegroundColorSpan(Color.parseColor("#C0C0C0")), spannable.length - task.count.length, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
               detailText.text = spannable
               setThrottledClickListener(titleText, listener = TaskDetailClickListener(task, taskClick))
            }
        }
        if (holder is TitleViewHolder) {
            holder.binding.text.text = item.second as String
        }
    }

    inner class TitleViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)

    inner class TaskViewHolder(val binding: TaskRewardBinding): RecyclerView.ViewHolder(binding.root) {
        // Indexed by the task's done state
        val icons = arrayOf(R.drawable.shape_task_btn_normal,R.drawable.shape_task_btn_gift_determine,R.drawable.shape_task_btn_go_activity)
        val colors = arrayOf("#80872DFF", "#FFFFFF", "#80818181")
    }
}
