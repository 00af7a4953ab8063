package app.message.listener

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

/**
 * Fresh user info (after a top-up) updates the balance and the input bar's lock.
 */
class UserInfoObserver(private val activity: MessageActivity) : Observer<UserModel?> {
    override fun onChanged(value: UserModel?) {
        activity.updateInputBarLock(value)
        value?.let { activity.mBinding.vGiftsPanel.setBalance(it.diamondsNumStr) }
    }
}
