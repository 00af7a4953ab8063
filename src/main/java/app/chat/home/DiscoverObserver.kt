/*
 * Routes list results from DiscoverViewModel into DiscoverFragment, and type picks the handling.
 * REFRESH swaps the adapter's items when the new list is non-empty. DISCOVER shows rightLayout,
 * dismisses the loading dialog, advances or resets the fragment's discoverPage offset, and passes
 * the list to updateList.
 */
package app.chat.home

import android.view.View
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.model.AnchorRoomInfo

class DiscoverObserver<T>(private val type: Int, private val fragment: DiscoverFragment) :
    Observer<Any> {
    companion object {
        const val REFRESH = 0
        const val DISCOVER = 1
    }

    override fun onChanged(t: Any) {
        when (type) {
            REFRESH -> {
                val list = t as List<AnchorRoomInfo>
                if (list.size > 0) {
                    fragment.adapter?.items?.clear()
                    fragment.adapter?.items?.addAll(list)
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
            DISCOVER -> {
                val list = t as List<AnchorRoomInfo>
                fragment.mBinding.rightLayout.visibility = View.VISIBLE
                fragment.dismissDialog()
                if (list.size == 0) {
                    fragment.discoverPage = 0
                    // An empty result reaches updateList only when refreshing, so a country filter
                    // with no matches clears the cards.
                    if (fragment.refreshing) {
                        fragment.updateList(list)
                    }
                } else {
                    // A full page moves the offset on by pageSize, and a short page resets it so
                    // the next request starts over. With pageSize 50: 50 items at offset 0 give
                    // 50, and 30 items give 0.
                    if (list.size < fragment.pageSize) {
                        fragment.discoverPage = 0
                    } else {
                        fragment.discoverPage += fragment.pageSize
                    }
                    fragment.updateList(list)
                }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }


}
