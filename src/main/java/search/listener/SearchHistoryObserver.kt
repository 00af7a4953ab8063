/*
 * Renders the search history list: a null or empty list hides textView5 and textView6 and empties
 * the adapter, while a non-empty one shows both views and replaces the adapter's items with the
 * new list.
 */
package search.listener

import android.view.View
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.search.view.activity.SearchActivity

class SearchHistoryObserver<T>(private val activity: SearchActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as List<String>?
        activity.dismissLoading()
        if (list.isNullOrEmpty()) {
            activity.binding.textView5.visibility = View.GONE
            activity.binding.textView6.visibility = View.GONE
            // Both branches call notifyDataSetChanged so the list redraws after its items change.
            activity.mHistoryAdapter.items.clear()
            activity.mHistoryAdapter.notifyDataSetChanged()
        } else {
            activity.binding.textView5.visibility = View.VISIBLE
            activity.binding.textView6.visibility = View.VISIBLE
            val adapter = activity.mHistoryAdapter
            if (!list.isNullOrEmpty()) {
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
