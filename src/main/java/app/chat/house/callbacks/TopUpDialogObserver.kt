/*
 * When a top up type is observed, sets up the activity's shared betDialogHelper confirm dialog and
 * shows it. The dialog gets a tip that coins are short, a cancel button that dismisses it and a
 * recharge button that opens coin top up.
 */
package app.chat.house.callbacks

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.ChatGameChooseActivity
import com.almefen.chat.wowed.android.mine.model.TopUpType
import app.dialog.ConfirmDialog
import app.dialog.ConfirmDismissAction

internal class TopUpDialogObserver(val activity: ChatGameChooseActivity) : Observer<Any> {
    override fun onChanged(type: Any) {
        // The cast only checks the type; coin top up opens whatever TopUpType arrives.
        type as TopUpType
        val dialog: ConfirmDialog = with(this.activity) {
            betDialogHelper.apply {
                tips = getString(R.string.mine_coin_not_enough)
                setNegative(getString(R.string.cancel), ConfirmDismissAction(this))
                setPositive(getString(R.string.recharge), OpenCoinTopUpAction(this@TopUpDialogObserver))
            }
        }
        dialog.show()
    }
}
