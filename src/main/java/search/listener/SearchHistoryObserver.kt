package search.listener

import android.view.View
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.search.view.activity.SearchActivity

class SearchHistoryObserver<T>(private val activity: SearchActivity) : Observer<T> {
    override fun onChanged(t: T?) {
        val list = t as List<String>?
        activity.dismissLoading()
        if (list.isNullOrEmpty()) {
            activity.binding.tvDel.visibility = View.GONE
            activity.binding.tvHistoryTitle.visibility = View.GONE
            activity.mHistoryAdapter.items.clear()
            activity.mHistoryAdapter.notifyDataSetChanged()
        } else {
            activity.binding.tvDel.visibility = View.VISIBLE
            activity.binding.tvHistoryTitle.visibility = View.VISIBLE
            val adapter = activity.mHistoryAdapter
            if (!list.isNullOrEmpty()) {
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
