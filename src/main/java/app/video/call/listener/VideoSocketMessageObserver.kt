/*
 * Routes each non-null socket message on the video call screen by its command string. An answer
 * starts the call; cancel, timeout and server shutdown close the screen. A low balance opens a
 * dialog that leads to the top-up gift list. The chat-card commands show a barrage or an animated
 * card, the call-end command opens the rank screen with the call's results, and gift events go to
 * the view model. Commands not listed are ignored.
 */
package app.video.call.listener

import android.content.Intent
import android.os.Parcelable
import android.view.View
import app.common.SvgaLoader
import app.util2.toIntOrDefault
import app.video.call.ui.BalanceDialog
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.video.model.VideoSocketMessage
import com.almefen.chat.wowed.android.video.view.activity.CallRankActivity
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import androidx.lifecycle.Observer

internal class VideoSocketMessageObserver(
    val activity:VideoCallActivity
) : Observer<VideoSocketMessage?> {
    override fun onChanged(t: VideoSocketMessage?) {
        if (t == null) return
        when(t.content.command) {
            "video_chat_answer" -> {
                // 接通
                activity.startVideoCall()
            }
            "video_chat_cancel", "video_chat_timeout_cancel" -> {
                // 对方已取消
                if (activity.isCaller) {
                    // Only the caller sees the cancel toast; for the callee the screen closes
                    // without one.
                    SvgaLoader.showToast(activity.getString(R.string.tip_caller_cancel))
                }
                activity.finish()
            }
            "server_shutdown" -> {
                // 服务器已关闭
                SvgaLoader.showToast(activity.getString(R.string.tip_chat_cancel))
                activity.finish()
            }
            "insufficient_balance" -> {
                // 余额不足
                BalanceDialog(activity).apply {
                    // Confirming the balance dialog runs ShowGiftListAction, which creates or
                    // reuses the top-up dialog.
                    onConfirm = ShowGiftListAction(this@VideoSocketMessageObserver)
                }.show()
            }
            "will_get_chat_card" -> {
                // 即将获得聊天卡
                val number = t.content.data?.asJsonObject?.get("cardCount")
                // When the data or its cardCount field is missing, null is passed as the format
                // argument.
                activity.showBarrage(activity.getString(R.string.call_barrage_chat_card, number?.asInt), 0, 7000)
            }
            "get_chat_card" -> {
                // 获得聊天卡
                val number = t.content.data?.asJsonObject?.get("cardCount")
                activity.binding.vipText.text = activity.getString(R.string.float_message, number?.asInt)
                val chatCardContainer = activity.binding.giftFrame
                chatCardContainer.visibility = View.INVISIBLE
                // The container is hidden first, and the slide animation, given 3000, is posted to
                // the container's message queue.
                chatCardContainer
                    .post(DelayedSlideAnimation(
                        chatCardContainer, 3000))
            }
            "video_chat_end" -> {
                // 视频聊天结束
                val json = t.content.data?.asJsonObject
                // A missing card count or point value becomes 0, and a missing relation makes
                // followed false. The duration is copied from valueEight's current text. The
                // counterpart is cast to Parcelable, so a non-Parcelable value throws
                // ClassCastException here.
                activity.startActivity(
                    Intent(activity, CallRankActivity::class.java)
                        .putExtra("CallRankActivity.isCaller", activity.isCaller)
                        .putExtra("CallRankActivity.counterpart", activity.mViewModel.mCounterpart.value as Parcelable?)
                        .putExtra("CallRankActivity.cardCount", json?.get("cardCount")?.asInt ?: 0)
                        .putExtra("CallRankActivity.chatPoints", json?.get("chatPoints")?.asInt ?: 0)
                        .putExtra("CallRankActivity.giftPoints", json?.get("giftPoints")?.asInt ?: 0)
                        .putExtra("CallRankActivity.duration", activity.mBinding.valueEight.text.toString())
                        .putExtra("CallRankActivity.followed", activity.mViewModel.chatRelation.value?.followed ?: false)
                )
                activity.finish()
            }
            "send_gifts" -> {
                // A missing giftId becomes the string "null", because toString is called on the
                // nullable result. giftNum goes through toIntOrDefault with 1.
                activity.viewModel.onGiftSend(t.content.data?.asJsonObject?.get("giftId")?.asString.toString(),
                    t.content.data?.asJsonObject?.get("giftNum")?.asString
                        .toIntOrDefault(1))
            }
            else -> { }
        }
    }

}
