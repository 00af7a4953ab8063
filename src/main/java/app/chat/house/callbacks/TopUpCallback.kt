/*
 * Opens the top-up screen from the recharge button: plain start for DIAMONDS and the COINS variant
 * for any other type, including null.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity

class TopUpCallback(
    private val parent: TopUpDialogObserver2,
    private val type: TopUpType?
) : () -> Unit {

    override fun invoke() {
        if (type == TopUpType.DIAMONDS) {
            TopUpActivity.start(parent.activity)
        } else {
            TopUpActivity.startWithType(parent.activity, TopUpType.COINS)
        }
    }
}
