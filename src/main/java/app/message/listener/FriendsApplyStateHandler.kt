/*
 * Invoked when a row's check state is chosen, it shows loading and forwards the applicant's
 * userId, the check flag and the row position to updateApplyState.
 */
package app.message.listener

import com.almefen.chat.wowed.android.message.model.FriendsApplyModel
import com.almefen.chat.wowed.android.message.view.activity.FriendsApplyActivity
import com.almefen.chat.wowed.android.message.viewmodel.FriendsApplyViewModel

class FriendsApplyStateHandler(private val activity: FriendsApplyActivity) : (Int, Boolean, FriendsApplyModel) -> Unit {
    override fun invoke(pos: Int, check: Boolean, item: FriendsApplyModel) {
        activity.showLoadingDialog()
        (activity.viewModel as FriendsApplyViewModel).updateApplyState(item.userId, check, pos)
    }
}
