/*
 * Shows the supporters list or its empty footer: a null or empty list hides the refresh layout and
 * shows the footer, otherwise the footer hides and the adapter's friends are swapped for the new
 * list.
 */
package app.activity.callback

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.view.activity.SupportersActivity

class SupportersListObserver(private val owner: SupportersActivity) : Observer<List<FriendModel>> {
    override fun onChanged(t: List<FriendModel>) {
        owner.dismissLoading()
        if (t.isNullOrEmpty()) {
            owner.mBinding.footerContainer.visibility = VISIBLE
            owner.mBinding.refreshLayout.visibility = GONE
        } else {
            owner.mBinding.footerContainer.visibility = GONE
            owner.mBinding.refreshLayout.visibility = VISIBLE
            // Clearing before adding replaces the rows, so repeated emissions do not pile up
            // duplicates.
            owner.mAdapter.friends.clear()
            owner.mAdapter.friends.addAll(t)
            owner.mAdapter.notifyDataSetChanged()
        }
    }
}
