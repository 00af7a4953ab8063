package search.listener

import android.view.View
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.search.view.activity.SearchActivity
import search.model.Friend

class SearchResultObserver<T>(private val activity: SearchActivity) : Observer<T> {
    override fun onChanged(t: T?) {
        val list = t as List<Friend>?
        activity.binding.vSearchHistory.visibility = View.GONE
        activity.dismissLoading()
        if (list.isNullOrEmpty()) {
            activity.binding.vEmpty.visibility = View.VISIBLE
            activity.binding.vSearchResult.visibility = View.GONE
        } else {
            activity.mResultAdapter.friends.clear()
            activity.mResultAdapter.friends.addAll(list)
            activity.mResultAdapter.notifyDataSetChanged()
            activity.binding.vEmpty.visibility = View.GONE
            activity.binding.vSearchResult.visibility = View.VISIBLE
        }
    }
}
