/*
 * Asks the user to confirm before a game is closed. A tip dialog is built with a message, a cancel
 * label and a confirm label, then shown. Only the confirm button carries an action: a
 * CloseGameAction built from this instance.
 */
package app.chat.house.callbacks

import ui.dialog.tip.TipDialog
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class CloseGameAction2(val activity: ChatHouseActivity) : () -> Unit {
    override fun invoke() {
        val dialog = TipDialog(activity)
        dialog.setMessage(activity.getString(R.string.are_you_sure_you_want_to_close_the_game))
        dialog.setCancelButton(activity.getString(R.string.cancel))
        dialog.setSaveButton(
            activity.getString(R.string.confirm),
            CloseGameAction(this)
        )
        dialog.show()
    }
}
