/*
 * Plays the gift banner for each non-null gift event. It fills the gift view, loads the gift
 * animation with a custom interpolator and an end listener, and hides the row. It then posts the
 * animation start to the row's message queue instead of starting it directly.
 */
package app.video.call.listener

import android.view.View
import android.view.animation.AnimationUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatGiftShow
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import androidx.lifecycle.Observer

internal class GiftShowObserver(private val activity: VideoCallActivity) : Observer<ChatGiftShow?> {
    override fun onChanged(t: ChatGiftShow?) {
        t?.let {
            activity.mBinding.giftView.setShowInfo(it)
            val giftRow = activity.mBinding.giftRow
            val anim = AnimationUtils.loadAnimation(activity, R.anim.gift_anim_set)
            anim.interpolator = GiftAnimInterpolator()
            anim.setAnimationListener(AnimationEndListener(activity, giftRow))
            giftRow.visibility = View.INVISIBLE
            giftRow.post(ViewAnimationStarter(giftRow, anim))
        }
    }
}
