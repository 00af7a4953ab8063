/*
 * Click handler that uses the screen's tips dialog to confirm clearing the whole blocked list.
 * Cancel dismisses the dialog, and confirm asks the view model to clear all blocked friends.
 */
package app.activity.callback

import android.view.View
import app.dialog.ConfirmDismissAction
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.view.activity.BlockedListActivity

class BlockedListClearClickListener(private val blockedListActivity: BlockedListActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // The text and both buttons are set again on every click because the delete-one action
        // fills the same dialog.
        blockedListActivity.mTipsDialog.apply {
            tips = blockedListActivity.getString(R.string.mo_string_clear_block_list)
            setNegative(blockedListActivity.getString(R.string.cancel), ConfirmDismissAction(this))
            setPositive(blockedListActivity.getString(R.string.confirm)) {
                blockedListActivity.viewModel.clearBlockFriend()
            }
            show()
        }
    }
}
