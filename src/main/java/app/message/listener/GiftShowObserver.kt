package app.message.listener

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.model.ChatGiftShow
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

/**
 * Each queued gift slides across the chat; null means the queue is idle.
 */
class GiftShowObserver(private val activity: MessageActivity) : Observer<ChatGiftShow?> {
    override fun onChanged(value: ChatGiftShow?) {
        value ?: return
        activity.mBinding.frameLayout18.visibility = View.VISIBLE
        activity.mBinding.giftShowView17.setShowInfo(value)
        val animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
        animation.setAnimationListener(GiftAnimationListener(activity))
        activity.mBinding.giftShowView17.post(GiftAnimationStarter(activity, animation))
    }
}
