/*
 * Shows giftShowView17 while its view animation runs and hides it at the end. On end,
 * frameLayout18 is also hidden, but only if the gift play list is empty and the SVGA view is idle;
 * then loopGiftAnim is called.
 */
package app.message.listener

import android.view.View
import android.view.animation.Animation
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

class GiftAnimationListener(private val activity: MessageActivity) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.mBinding.giftShowView17.visibility = View.GONE
        if (activity.viewModel.isGiftPlayListEmpty() && !activity.mBinding.sVGAImageView12.isAnimating) {
            activity.mBinding.frameLayout18.visibility = View.GONE
        }
        activity.viewModel.loopGiftAnim()
    }

    override fun onAnimationStart(animation: Animation?) {
        activity.mBinding.giftShowView17.visibility = View.VISIBLE
    }
}
