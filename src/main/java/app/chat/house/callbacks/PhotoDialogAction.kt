package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * Opens the activity's single photoChooseDialog rather than creating a new one.
 */
class PhotoDialogAction(val activity: ChatHouseActivity, targetId: String) : () -> Unit {

    override fun invoke() {
        activity.photoChooseDialog.showWithOptions(false, true)
    }
}
