/*
 * Function called with a list position and a blocked FriendModel. It fills the screen's tips
 * dialog to confirm removing that one block, and cancel only dismisses the dialog.
 */
package app.activity.callback

import app.dialog.ConfirmDismissAction
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.view.activity.BlockedListActivity

class BlockedListDeleteDialogFunction(private val blockedListActivity: BlockedListActivity) : (Int, FriendModel) -> Unit {

    override fun invoke(position: Int, item: FriendModel) {
        blockedListActivity.mTipsDialog.apply {
            tips = blockedListActivity.getString(R.string.mo_string_remove_the_block)
            setNegative(blockedListActivity.getString(R.string.cancel), ConfirmDismissAction(this))
            setPositive(blockedListActivity.getString(R.string.confirm)) {
                // The position and the user id are captured when the dialog opens, so confirming
                // later acts on the row that was tapped.
                blockedListActivity.viewModel.delBlockFriend(item.userId, position)
            }
            show()
        }
    }
}
