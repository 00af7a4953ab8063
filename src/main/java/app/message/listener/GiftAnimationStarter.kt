/*
 * A Runnable that starts the given animation on giftShowView17, so the start can be posted and run
 * later.
 */
package app.message.listener

import android.view.animation.Animation
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

class GiftAnimationStarter(private val activity: MessageActivity, private val animation: Animation) : Runnable {
    override fun run() {
        activity.mBinding.giftShowView17.startAnimation(animation)
    }
}
