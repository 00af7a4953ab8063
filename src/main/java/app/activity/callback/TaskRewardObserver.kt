/*
 * Shows a claimed reward on its task row. The observed pair holds a task id and its reward list.
 * The first reward is bound into that row's view holder, whose reward row then rises 6dp and fades
 * out over 500 ms.
 */
package app.activity.callback

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import androidx.lifecycle.Observer
import app.friends.ranking.TaskListAdapter
import app.ui.binding.TaskSignBinding
import app.util2.dpToPx
import app.util2.setVisible
import com.almefen.chat.wowed.android.home.model.SignInRewardModel
import com.almefen.chat.wowed.android.mine.model.ItemTaskDetailModel
import com.almefen.chat.wowed.android.mine.view.activity.TaskActivity

class TaskRewardObserver(private val activity: TaskActivity) : Observer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any) {
        value as Pair<Int, List<SignInRewardModel>>
        // With no rewards there is nothing to display.
        if (value.second.isNullOrEmpty()) return

        // Looks for a child task row (tag 0) whose taskId matches the reported id.
        val position = activity.adapter.items.indexOfFirst { it.first == 0 && it.second is ItemTaskDetailModel && (it.second as ItemTaskDetailModel).taskId == value.first }
        // If no row matches, position 0 is used instead. A view holder exists only for rows
        // currently laid out, so an off-screen row gets no animation.
        val i = (activity.mBinding as TaskSignBinding).dayList.findViewHolderForAdapterPosition(if (position < 0) 0 else position)
        if (i is TaskListAdapter.TaskViewHolder) {
            i.binding.setReward(value.second[0])
            i.binding.rowLayout.setVisible(true)
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                i.binding.rowLayout,
                PropertyValuesHolder.ofFloat("translationY", 0f, -activity.dpToPx(6.0).toFloat()),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
            )
            animator.duration = 500
            animator.start()
        }
    }
}
