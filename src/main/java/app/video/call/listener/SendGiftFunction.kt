package app.video.call.listener

import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

/**
 * Callback invoked when a gift is chosen; it forwards the gift to the call view model.
 */
class SendGiftFunction(private val activity: VideoCallActivity) : Function4<Int, List<String>, Int, Int, Unit> {
    override fun invoke(giftId: Int, to: List<String>, giftCount: Int, giftPrice: Int) {
        // to must hold at least one entry, and only the first entry is sent.
        activity.viewModel.sendGift(giftId, giftCount, to[0])
    }
}
