package app.message.listener

import androidx.lifecycle.Observer
import app.util2.buildCustomMessage
import com.almefen.chat.wowed.android.message.model.MessageType
import com.almefen.chat.wowed.android.message.model.SendGiftModel
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import com.google.gson.Gson

/**
 * A paid gift goes to the other user as a gift message and plays here, from this user to them.
 */
class MessageGiftObserver(private val activity: MessageActivity) : Observer<Pair<Boolean, SendGiftModel>> {
    override fun onChanged(value: Pair<Boolean, SendGiftModel>) {
        if (!value.first) return
        val gift = value.second
        activity.addLocalMessage(buildCustomMessage(Gson().toJson(gift), MessageType.SEND_GIFT))
        val user = activity.viewModel.mUserModel ?: return
        activity.viewModel.playGift(
            user.avatar, user.nickname, activity.toUserAvatar, activity.toUserName,
            activity.mBinding.vGiftsPanel.findGiftById(gift.giftId), gift.giftCount
        )
    }
}
