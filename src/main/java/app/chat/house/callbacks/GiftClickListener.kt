/*
 * Opens the gift sending dialog on click. It fills the dialog from the view model's user and gift
 * data, routes sends to ChatHouseActivity.sendGift and keeps the dialog on the activity as
 * giftSendDialog.
 */
package app.chat.house.callbacks

import app.chat.room.ui.GiftSendDialog
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class GiftClickListener(private val activity: ChatHouseActivity) :
    android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        activity.mViewModel.getUserInfo()
        // The gift list is requested only when empty, and the dialog below receives the list as it
        // stands now.
        if (activity.mViewModel.giftList.isEmpty()) {
            activity.mViewModel.giftList(activity.pendingText)
        }

        val dialog = GiftSendDialog(activity)
        // A missing user model gives gift type 0 and a balance of "0".
        dialog.giftType = activity.mViewModel.mUserModel?.level ?: 0

        val balance = activity.mViewModel.mUserModel?.diamondsNumStr ?: "0"
        dialog.diamonds = balance

        dialog.onSend = { giftId, to, giftCount, sendMode ->
            ChatHouseActivity.sendGift(activity, giftId, to, giftCount, sendMode)
        }

        val broadcaster = activity.mViewModel.findBroadcaster(activity.roomId)

        GiftSendDialog.showWithArgs(dialog,
            broadcaster, activity.mViewModel.giftList, activity.roomId
        )

        activity.giftSendDialog = dialog
    }
}
