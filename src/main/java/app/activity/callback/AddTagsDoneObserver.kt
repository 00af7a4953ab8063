/*
 * Closes the loading dialog and finishes the tags screen on each save result, whatever its value.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.view.activity.AddTagsActivity

class AddTagsDoneObserver(private val owner: AddTagsActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        owner.dismissLoading()
        owner.finish()
    }

}
