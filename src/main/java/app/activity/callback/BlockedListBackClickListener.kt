/*
 * Back button handler that closes the blocked list screen by calling finish on the activity.
 */
package app.activity.callback

import android.view.View
import com.almefen.chat.wowed.android.mine.view.activity.BlockedListActivity

class BlockedListBackClickListener(private val blockedListActivity: BlockedListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        blockedListActivity.finish()
    }
}
