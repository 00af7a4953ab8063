package app.message.listener

import android.view.View
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

class GiftPlayCallback(private val activity: MessageActivity) : e.q.a.h.c {
    /**
     * Hides the container only if the queue is empty and the tween view is gone. loopGiftSVGA is
     * always called afterward.
     */
    override fun a() {
        if (activity.viewModel.isGiftPlayListEmpty() && activity.mBinding.vGiftAnimShow.visibility == View.GONE) {
            activity.mBinding.vGiftPlayView.visibility = View.GONE
        }
        activity.viewModel.loopGiftSVGA()
    }

    override fun b(videoItem: e.q.a.k) {
        // The container is made visible before the drawable is set and b() is called, and before
        // the callback is attached.
        activity.mBinding.vGiftPlayView.visibility = View.VISIBLE
        val drawable = e.q.a.d(videoItem, e.q.a.e_2())
        activity.mBinding.giftSvga.setImageDrawable(drawable)
        activity.mBinding.giftSvga.b()
        activity.mBinding.giftSvga.callback = object : e.q.a.b {
            override fun a() {
                // Applies the same hide rule and loop as a() above.
                if (activity.viewModel.isGiftPlayListEmpty() && activity.mBinding.vGiftAnimShow.visibility == View.GONE) {
                    activity.mBinding.vGiftPlayView.visibility = View.GONE
                }
                activity.viewModel.loopGiftSVGA()
            }

            override fun c() {
            }

            override fun onPause() {
            }

            override fun b(frame: Int, percentage: Double) {
            }
        }
    }
}
