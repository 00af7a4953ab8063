/*
 * Passes each emitted tag list to the adapter's setTags once the loading dialog is closed.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.model.TagModel
import com.almefen.chat.wowed.android.mine.view.activity.AddTagsActivity

class AddTagsListObserver(private val owner: AddTagsActivity) : Observer<List<TagModel>> {
    override fun onChanged(t: List<TagModel>) {
        owner.dismissLoading()
        owner.mAdapter.setTags(t)
    }

}
