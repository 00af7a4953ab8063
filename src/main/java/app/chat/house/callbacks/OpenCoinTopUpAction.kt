/*
 * Recharge button action of the dialog built by TopUpDialogObserver: opens TopUpActivity for coin
 * top up from the observer's activity.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity

internal class OpenCoinTopUpAction(private val parent: TopUpDialogObserver) :
    Function0<Unit> {
    override fun invoke() {
        TopUpActivity.startWithType(parent.activity, TopUpType.COINS)
    }
}
