/*
 * Handles incoming IM messages for the open chat screen. Messages whose custom extension reads
 * "video_chat" are dropped. Messages from the current partner go to the top of the list, which
 * scrolls to them. If their custom data parses as a gift, the gift animation plays with the
 * partner's and the signed-in user's avatars and names.
 */
package app.message.listener

import android.text.TextUtils
import android.util.Log
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.almefen.chat.wowed.android.message.model.SendGiftModel
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import app.util2.bytesToString
import app.util2.parseJson
import app.util2.toViewMessageModel

    class ImMessageListener(private val activity: MessageActivity) : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(message: V2TIMMessage?) {
        Log.e("dev", "V2TIMMessage：${message.toString()}")
        val chatRoomCustom = message?.customElem?.extension.bytesToString()
        if (TextUtils.equals(chatRoomCustom, "video_chat")) return
        // Messages from anyone other than the current partner are ignored here.
        if (message != null && activity.toUserId == message.sender.toInt()) {
            // Index 0 holds the newest message, which matches the scroll to position 0.
            activity.mAdapter.items.add(0, message.toViewMessageModel())
            activity.mAdapter.notifyDataSetChanged()
            activity.mBinding.vMessageList.scrollToPosition(0)

            val data = parseJson(message.customElem?.data.bytesToString(),
                    SendGiftModel::class.java
                )
            // Non-gift messages stop here after being shown, and a missing user model also skips
            // the animation.
            data ?: return
            val userModel = activity.viewModel.mUserModel ?: return
            val gift = activity.mBinding.vGiftsPanel.findGiftById(data.giftId)
            activity.viewModel.playGift(
                activity.toUserAvatar,
                activity.toUserName,
                userModel.avatar,
                userModel.nickname,
                gift,
                data.giftCount
            )


        }
    }
}
