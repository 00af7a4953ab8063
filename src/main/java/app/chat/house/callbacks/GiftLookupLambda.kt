package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.model.ChatGift
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * Looks up a gift by its id through the room's view model.
 */
class GiftLookupLambda(val activity: ChatHouseActivity) : (Int) -> ChatGift? {

    override fun invoke(giftId: Int): ChatGift? {
        // The result goes back unchanged, so callers must handle null.
        return ChatHouseActivity.getViewModel(activity).findGiftById(giftId)
    }
}
