package app.friends.ranking

import android.view.View
import com.almefen.chat.wowed.android.mine.model.FriendModel

/**
 * 點擊好友列表項目時觸發的事件監聽器。
 *
 * @property adapter 螢幕顯示的 RecyclerView Adapter。
 * @property position 點選的項目位置索引。
 * @property friend 該項目對應的使用者資料。
 */
class FriendClickListener(
    private val adapter: FriendListAdapter,
    private val position: Int,
    private val friend: FriendModel
) :
    View.OnClickListener {

    /**
     * 點選好友項目後由外部監聽器接管處理。
     */
    override fun onClick(v: View?) {
        // The listener is read at click time, so one set after binding still works; null ignores
        // the tap.
        adapter.itemClickListener?.invoke(position, friend)
    }
}
