/*
 * Applies an apply-state result given as a pair of list position and result code. A code of zero
 * or less only hides loading. Any positive code removes the row at that position and shows the
 * empty view if none remain. A code of exactly 1 also opens a chat with the removed applicant,
 * seeded with a welcome text, and finishes this activity.
 */
package app.message.listener

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.message.model.AutoMessageModel
import com.almefen.chat.wowed.android.message.model.MessageType
import com.almefen.chat.wowed.android.message.view.activity.FriendsApplyActivity
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

class FriendsApplyResultObserver<T>(private val activity: FriendsApplyActivity) : Observer<Pair<Int, Int>> {
    override fun onChanged(value: Pair<Int, Int>) {
        activity.dismissLoading()
        if (value.second > 0) {
            activity.mAdapter.let { adapter ->
                val position = value.first
                // removeAt returns the removed model, so its userId, nickname and avatar can still
                // be used for the chat; a position outside the list makes it throw.
                val removed = adapter.items.removeAt(position)
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, adapter.items.size - 1)
                if (activity.mAdapter.items.isEmpty()) activity.showEmptyView()
                if (value.second == 1) {
                    val text = activity.getString(R.string.friends_accept_tips)
                    val welcome = AutoMessageModel(MessageType.TEXT, text)
                    MessageActivity.Launcher.startChat(
                            activity, removed.userId, removed.nickname, removed.avatar,
                            arrayListOf(welcome)
                    )
                    activity.finish()
                }
            }
        }
    }
}
