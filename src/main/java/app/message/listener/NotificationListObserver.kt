package app.message.listener

import android.view.View
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.message.model.NotificationModel
import com.almefen.chat.wowed.android.message.view.activity.NotificationActivity

/**
 * Each emission replaces the list; an empty one shows the empty state instead.
 */
class NotificationListObserver(private val activity: NotificationActivity) : Observer<List<NotificationModel>> {
    override fun onChanged(value: List<NotificationModel>) {
        activity.dismissLoading()
        activity.mBinding.emptyLayout.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
        activity.mAdapter.apply {
            items.clear()
            items.addAll(value)
            notifyDataSetChanged()
        }
    }
}
