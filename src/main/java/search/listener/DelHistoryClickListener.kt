/*
 * Asks the search view model to delete the search history when the attached view is clicked.
 */
package search.listener

import android.view.View
import com.almefen.chat.wowed.android.search.view.activity.SearchActivity

class DelHistoryClickListener(private val activity: SearchActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.viewModel.delHistory()
    }
}
