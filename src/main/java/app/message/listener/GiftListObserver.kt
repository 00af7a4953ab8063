package app.message.listener

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.model.ChatGift
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

/**
 * The gifts fill the gift panel's pages, locked above the user's level.
 */
class GiftListObserver(private val activity: MessageActivity) : Observer<List<ChatGift>> {
    override fun onChanged(value: List<ChatGift>) {
        activity.mBinding.vGiftsPanel.pagerAdapter.apply {
            viewerLevel = activity.viewModel.mUserModel?.level ?: 0
            gifts = value
            notifyDataSetChanged()
        }
    }
}
