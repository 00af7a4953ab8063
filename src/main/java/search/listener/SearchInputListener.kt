/*
 * Handles search box events: clearing the text shows linearLayout8 and hides linearLayout7 and
 * linearLayout9, and submitting shows a loading dialog and requests results for the text.
 */
package search.listener

import android.view.View
import com.almefen.chat.wowed.android.search.view.activity.SearchActivity
import com.almefen.chat.wowed.android.search.view.widget.SearchInputView

class SearchInputListener(private val activity: SearchActivity) : SearchInputView.SearchInputListener {
    override fun onInputChanged(newText: CharSequence?) {
        if (newText.isNullOrEmpty()) {
            activity.binding.linearLayout7.visibility = View.GONE
            activity.binding.linearLayout9.visibility = View.GONE
            activity.binding.linearLayout8.visibility = View.VISIBLE
        }
    }

    override fun onInputSubmitted(text: CharSequence?) {
        activity.showLoadingDialog()
        // A null text is sent as the string null by toString.
        activity.viewModel.getResultList(text.toString())
    }

}
