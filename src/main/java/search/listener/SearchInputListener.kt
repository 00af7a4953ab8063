package search.listener

import android.view.View
import com.almefen.chat.wowed.android.search.view.activity.SearchActivity
import com.almefen.chat.wowed.android.search.view.widget.SearchInputView

class SearchInputListener(private val activity: SearchActivity) : SearchInputView.SearchInputListener {
    override fun onInputChanged(newText: CharSequence?) {
        if (newText.isNullOrEmpty()) {
            activity.binding.vEmpty.visibility = View.GONE
            activity.binding.vSearchResult.visibility = View.GONE
            activity.binding.vSearchHistory.visibility = View.VISIBLE
        }
    }

    override fun onInputSubmitted(text: CharSequence?) {
        activity.showLoadingDialog()
        activity.viewModel.getResultList(text.toString())
    }

}
