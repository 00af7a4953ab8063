/*
 * Observer that, when a TopUpType arrives, builds a new confirm dialog saying the user lacks
 * diamonds or coins and offering to recharge. Cancel only dismisses the dialog. Recharge opens the
 * top-up screen, using the default start for diamonds and the COINS type for everything else.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import app.dialog.ConfirmDialog
import app.dialog.ConfirmDismissAction
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class UserIndexTopUpDialogHandler<T>(private val userIndexActivity: UserIndexActivity) : Observer<T> {

    override fun onChanged(t: T) {
        (t as TopUpType).let { topUpType ->
            ConfirmDialog(userIndexActivity).apply {
                // Any type other than DIAMONDS gets the coins message, so every other TopUpType
                // value falls through to the coins path here and in the positive action.
                tips = if (topUpType == TopUpType.DIAMONDS) userIndexActivity.getString(R.string.mo_string_insufficient_diamonds) else userIndexActivity.getString(R.string.mo_string_insufficient_coins)
                setNegative(userIndexActivity.getString(R.string.cancel), ConfirmDismissAction(this))
                setPositive(userIndexActivity.getString(R.string.recharge)) {
                    if (topUpType == TopUpType.DIAMONDS) {
                        TopUpActivity.start(userIndexActivity)
                    } else {
                        TopUpActivity.startWithType(userIndexActivity, TopUpType.COINS)
                    }
                }
                show()
            }
        }
    }
}
