/*
 * Shows search results: it always hides linearLayout8 and the loading dialog, then a null or empty
 * list shows linearLayout7, and a non-empty one refills the result adapter's friends and shows
 * linearLayout9 instead.
 */
package search.listener

import android.view.View
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.search.view.activity.SearchActivity
import com.almefen.chat.wowed.android.mine.model.FriendModel

class SearchResultObserver<T>(private val activity: SearchActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as List<FriendModel>?
        activity.binding.linearLayout8.visibility = View.GONE
        activity.dismissLoading()
        if (list.isNullOrEmpty()) {
            activity.binding.linearLayout7.visibility = View.VISIBLE
            activity.binding.linearLayout9.visibility = View.GONE
        } else {
            // The friends list is cleared before adding, so new results replace the old ones
            // rather than appending.
            activity.mResultAdapter.friends.clear()
            activity.mResultAdapter.friends.addAll(list)
            activity.mResultAdapter.notifyDataSetChanged()
            activity.binding.linearLayout7.visibility = View.GONE
            activity.binding.linearLayout9.visibility = View.VISIBLE
        }
    }
}
