/*
 * Forwards bulletin text from the room screen to the view model, paired with the activity's
 * pendingText.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class BulletinAction(val activity: ChatHouseActivity) : (String) -> Unit {

    override fun invoke(content: String) {
        activity.viewModel.modifyRoomBulletin(activity.pendingText, content)
    }
}
