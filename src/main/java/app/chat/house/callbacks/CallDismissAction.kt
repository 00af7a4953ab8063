/*
 * Callback with no arguments that closes the chat house activity through finishFromCallback when
 * invoked.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

internal class CallDismissAction(private val activity: ChatHouseActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finishFromCallback()
    }
}
