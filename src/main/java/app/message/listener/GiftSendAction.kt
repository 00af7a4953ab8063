/*
 * Callback for a gift pick. Given a gift and a count, it asks the activity's view model to charge
 * for sending that gift to the current chat partner. A null gift does nothing.
 */
package app.message.listener

import com.almefen.chat.wowed.android.chat.model.ChatGift
import com.almefen.chat.wowed.android.message.model.SendGiftModel
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

    class GiftSendAction(private val activity: MessageActivity) : ((ChatGift?, Int) -> Unit) {
    override fun invoke(model: ChatGift?, count: Int) {
        model ?: return
        activity.viewModel.giftCost(
            activity.toUserId,
            SendGiftModel(
                activity.toUserName,
                model.id,
                model.name,
                model.picture,
                count
            )
        )
    }
}
