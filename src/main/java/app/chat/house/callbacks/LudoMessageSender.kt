/*
 * Forwards each Ludo message it receives to the chat house view model's sendLudoMessage, using the
 * activity only to find the view model.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.model.LudoMessage
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

internal class LudoMessageSender(private val activity: ChatHouseActivity) :
    Function1<LudoMessage, Unit> {
    override fun invoke(it: LudoMessage) {
        ChatHouseActivity.getViewModel(activity).sendLudoMessage(it)
    }
}
