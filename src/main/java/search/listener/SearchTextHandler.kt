/*
 * Puts the given text into the search box, shows a loading dialog and requests results for it, the
 * same steps as a submitted search.
 */
package search.listener

import com.almefen.chat.wowed.android.search.view.activity.SearchActivity

class SearchTextHandler(private val activity: SearchActivity) : (String) -> Unit {
    override fun invoke(t: String) {
        activity.binding.searchInputView3.setInputContent(t)
        activity.showLoadingDialog()
        activity.viewModel.getResultList(t)
    }
}
