/*
 * Reacts to an unblock result given as a pair of list position and success flag. On success the
 * row is removed from the adapter's list and the adapter is told of the removal. The empty state
 * is shown if that was the last row, and a toast confirms the unblock. A false flag does nothing.
 */
package app.activity.callback

import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.view.activity.BlockedListActivity
import androidx.lifecycle.Observer

class BlockedListRemoveObserver(private val activity: BlockedListActivity) : Observer<Any> {
    override fun onChanged(t: Any) {
        val listRemove = t as Pair<Int, Boolean>
        when (listRemove.second) {
            true -> {
                BlockedListActivity.getAdapter(activity).blockedUsers.removeAt(listRemove.first).let {
                    BlockedListActivity.getAdapter(activity).notifyItemRemoved(listRemove.first)
                    BlockedListActivity.getAdapter(activity).notifyItemRangeChanged(
                        listRemove.first,
                        BlockedListActivity.getAdapter(activity).blockedUsers.size - 1
                    )
                }
                if (BlockedListActivity.getAdapter(activity).blockedUsers.isEmpty()) {
                    BlockedListActivity.showEmptyState(activity)
                }
                ToastUtils.showShort(R.string.unblock_success)
            }
            else -> {
            }
        }
    }
}
