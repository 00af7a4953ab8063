/*
 * Callback that shows the loading dialog and asks the view model to close the game for the current
 * room, reaching the activity through its CloseGameAction2 parent.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

internal class CloseGameAction(private val parent: CloseGameAction2) : Function0<Unit> {
    override fun invoke() {
        parent.activity.showLoadingDialog(1)
        ChatHouseActivity.getViewModel(parent.activity).closeGame(ChatHouseActivity.getRoomId(parent.activity))
    }
}
