package app.message.listener

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import com.almefen.chat.wowed.android.mine.model.TopUpType
import unnamed.MessageClickListener

/**
 * Too few diamonds for a gift: the top-up prompt opens, as from the unlock button.
 */
class TopUpTypeObserver(private val activity: MessageActivity) : Observer<TopUpType> {
    override fun onChanged(value: TopUpType) {
        activity.dismissLoading()
        MessageClickListener(2, activity).onClick(activity.mBinding.tvUnlock)
    }
}
