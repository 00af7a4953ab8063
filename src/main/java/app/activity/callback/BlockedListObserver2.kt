/*
 * When the observed value is true, clears the blocked users held by the activity's adapter,
 * refreshes the list and switches the activity to its empty state.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.view.activity.BlockedListActivity

class BlockedListObserver2<T>(private val activity: BlockedListActivity) : Observer<T> {

    override fun onChanged(value: T) {
        if (value as Boolean) {

            val adapter = BlockedListActivity.getAdapter(activity)

            adapter.blockedUsers.clear()
            adapter.notifyDataSetChanged()
            BlockedListActivity.showEmptyState(activity)
        }
    }
}
